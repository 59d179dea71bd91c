/*
 * Runs several helpers on the command-line arguments and prints each result: the first argument
 * rounded to two places, the second renamed to a .bak extension, any further words numbered, then
 * OS, Java and network details.
 */
import java.io.File;
import java.util.Arrays;

import com.peldarel.eco.helper.MathHelper;
import com.peldarel.eco.helper.NetworkHelper;
import com.peldarel.eco.helper.collection.EachWithIndex;
import com.peldarel.eco.helper.io.FileHelper;
import com.peldarel.eco.helper.prefs.SystemProperty;

/**
 * <p>Shows what the helpers make of the given arguments: a number, a file name
 * and some words.</p>
 */
public class Example {

	public static void main(String[] args) {

		// NUMBER and FILE are both needed, so with fewer arguments only the usage line is printed.
		if (args.length < 2) {
			System.out.println("Usage: java -cp target/classes "
					+ "examples/Example.java NUMBER FILE [WORD...]");
			return;
		}

		System.out.println("Rounded: "
				+ MathHelper.roundUpFix2(Double.parseDouble(args[0])));
		System.out.println("Renamed: "
				+ FileHelper.replaceExtension(new File(args[1]), ".bak"));

		EachWithIndex<String> words = new EachWithIndex<>(Arrays.asList(args)
				.subList(2, args.length));
		// getIndex is read after the loop fetches each word, so it numbers that word, counting
		// from 1.
		for (String word : words) {
			System.out.println(words.getIndex() + ". " + word);
		}

		System.out.println("OS: " + SystemProperty.getOperatingSystem());
		System.out.println("Java: " + SystemProperty.getJavaInfo());
		System.out.println("Network: " + NetworkHelper.getNetworkIdent());
	}
}
