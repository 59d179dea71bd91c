/*
 * Checks IOCalculator's read counts and buffer size on temporary files of set sizes; the expected
 * values imply 512-byte blocks.
 */
package com.peldarel.eco.helper.io;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class IOCalculatorTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * Setting the length gives a file of exactly size bytes without writing any data.
	 */
	private IOCalculator calculatorFor(long size) throws IOException {
		File file = folder.newFile();
		RandomAccessFile raf = new RandomAccessFile(file, "rw");
		raf.setLength(size);
		raf.close();
		return new IOCalculator(file);
	}

	@Test
	public void countsReadsByOsBlockAndByBuffer() throws IOException {
		IOCalculator calculator = calculatorFor(2048);
		assertEquals(4, calculator.calculateOsReads());
		// 2048 / 1000 gives 2, so the trailing 48 bytes add no read.
		assertEquals(2, calculator.calculateReads(1000));
	}

	@Test
	public void optimalBufferIsWholeBlocksBetweenOneBlockAnd8192()
			throws IOException {
		assertEquals(512, calculatorFor(0).optimalBufferSize());
		// An empty file still gets one 512-byte block, 1300 bytes round up to three blocks (1536),
		// and 1 MiB is capped at 8192.
		assertEquals(1536, calculatorFor(1300).optimalBufferSize());
		assertEquals(8192, calculatorFor(1 << 20).optimalBufferSize());
	}
}
