/*
 * Its run loop polls every 10 ms and calls the listener only when free memory moves to the other
 * side of the threshold, so each crossing gives one callback.
 */
package com.peldarel.eco.helper.vm;

import java.util.logging.Logger;

/**
 * Memory watcher. Polls Runtime.freeMemory() and notifies the listener whenever
 * the free memory crosses a threshold of 10% of the total memory.
 */
public final class MemoryWatcher implements Runnable {

  private static Logger logger = Logger.getLogger(MemoryWatcher.class.getName());

  private long TOTAL_MEMORY;

  private long MIN_THRESHOLD;

  private MemoryListener memoryListener;

	private boolean aboveThreshold;

	public MemoryWatcher(final MemoryListener memoryListener) {
    this.memoryListener = memoryListener;
    this.TOTAL_MEMORY = Runtime.getRuntime().totalMemory();
    // The threshold is fixed from totalMemory at construction: for example, 200 MB total gives 20
    // MB, and later heap growth does not change it.
    MIN_THRESHOLD = (long) (TOTAL_MEMORY * 0.10);
	}

	@Override
	public void run() {
		long free = 0;
		while (true) {
			try {
				free = Runtime.getRuntime().freeMemory();
				// aboveThreshold starts false, so the first poll that finds free memory above the
				// threshold reports moreThanMemoryAvailable.
				if (aboveThreshold) {
					if (free <= MIN_THRESHOLD) {
						aboveThreshold = false;
            memoryListener.lessThanMemoryAvailable(free);
					}
				} else {
					if (free > MIN_THRESHOLD) {
						aboveThreshold = true;
            memoryListener.moreThanMemoryAvailable(free);
					}
				}
				Thread.sleep(10);
			} catch (InterruptedException e) {
				// An interrupt during the sleep ends the loop and the watcher.
				return;
			}
		}
	}
}
