/*
 * Checks replaceExtension: only the last extension is replaced, a name without one gets the new
 * one appended, and the three-argument form moves the result into another directory.
 */
package com.peldarel.eco.helper.io;

import static org.junit.Assert.assertEquals;

import java.io.File;

import org.junit.Test;

public class FileHelperTest {

	@Test
	public void replacesTheLastExtensionOrAppendsWhereThereIsNone() {
		assertEquals(new File("dir/a.md"),
				FileHelper.replaceExtension(new File("dir/a.txt"), ".md"));
		assertEquals(new File("out/a.b.md"), FileHelper.replaceExtension(
				new File("out"), new File("dir/a.b.txt"), ".md"));
		assertEquals(new File("dir/README.md"),
				FileHelper.replaceExtension(new File("dir/README"), ".md"));
	}
}
