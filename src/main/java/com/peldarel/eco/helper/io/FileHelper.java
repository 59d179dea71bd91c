package com.peldarel.eco.helper.io;

import java.io.File;

public final class FileHelper {

	public static File replaceExtension(File file, String newExtension) {
		// Only the last dot counts and newExtension must bring its own dot: "a.tar.gz" with ".zip"
		// gives "a.tar.zip". A name like ".profile" becomes just newExtension.
		int lastPos = file.getName().lastIndexOf("."); // because i want a
														// String without it
		if (lastPos < 0) {
			// no extension present, keep the whole name
			lastPos = file.getName().length();
		}
		return new File(file.getParentFile(), file.getName().substring(0,
				lastPos)
				+ newExtension);
	}

	/**
	 * Same naming rule as above, but the result goes into directory rather than the file's parent.
	 */
	public static File replaceExtension(File directory, File file,
			String newExtension) {
		int lastPos = file.getName().lastIndexOf("."); // because i want a
														// String without it
		if (lastPos < 0) {
			// no extension present, keep the whole name
			lastPos = file.getName().length();
		}
		return new File(directory, file.getName().substring(0, lastPos)
				+ newExtension);
	}

}
