package com.peldarel.eco.helper.io;

import java.io.File;
import java.io.IOException;

public class IOCalculator {

	private File file;

	private static int OS_BLOCK_SIZE;

	private static final int MAX_BUFFER_SIZE = 8192;

	static {
		try {
			// A fresh temp file is empty, so its length is normally 0 and the 512 fallback
			// applies.
			File temp = File.createTempFile("os_block_test", ".tmp");
			OS_BLOCK_SIZE = (int) temp.length();
			if (OS_BLOCK_SIZE <= 0) {
				// an empty file reports no size, fall back to the default
				OS_BLOCK_SIZE = 512;
			}
		} catch (IOException e) {
			OS_BLOCK_SIZE = 512; // default on most systems.
		}
	}

	public IOCalculator(File file) {
		this.file = file;
	}

	public long calculateOsReads() {
		// Integer division drops a trailing partial block: 1000 bytes with 512-byte blocks gives
		// 1.
		return file.length() / OS_BLOCK_SIZE;
	}

	/**
	 * A bufferSize of 0 throws ArithmeticException.
	 */
	public long calculateReads(long bufferSize) {
		return file.length() / bufferSize;
	}

	/**
	 * Rounds the file size up to whole blocks, capped at 8192: with 512-byte blocks, 1000 bytes
	 * gives 1024, an empty file gives 512, and 20000 bytes gives 8192.
	 */
	public int optimalBufferSize() {

		int optimalBufferSize = 0;

		long fileSizeByte = file.length();

		// whole OS blocks, at least one, at most the default stream buffer
		optimalBufferSize = (int) Math.min(MAX_BUFFER_SIZE, Math.max(1,
				(fileSizeByte + OS_BLOCK_SIZE - 1) / OS_BLOCK_SIZE)
				* OS_BLOCK_SIZE);

		return optimalBufferSize;

	}
}
