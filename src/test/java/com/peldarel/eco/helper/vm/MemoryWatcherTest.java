/*
 * Runs a MemoryWatcher on its own thread and expects, within five seconds, a
 * moreThanMemoryAvailable call with a value above a tenth of the total heap and within the maximum
 * heap, then an exit once interrupted.
 */
package com.peldarel.eco.helper.vm;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class MemoryWatcherTest {

	@Test
	public void tellsTheListenerWhenFreeMemoryIsAboveTheThreshold()
			throws Exception {
		// Listener calls arrive on the watcher's thread; the queue hands them to the test thread,
		// and offer drops values rather than block once ten are waiting.
		final BlockingQueue<Long> more = new ArrayBlockingQueue<>(10);
		Thread thread = new Thread(new MemoryWatcher(new MemoryListener() {

			@Override
			public void lessThanMemoryAvailable(long mem) {
			}

			@Override
			public void moreThanMemoryAvailable(long mem) {
				more.offer(mem);
			}
		}));
		thread.setDaemon(true);
		thread.start();

		Long free = more.poll(5, TimeUnit.SECONDS);
		assertTrue(free != null && free > Runtime.getRuntime().totalMemory() / 10
				&& free <= Runtime.getRuntime().maxMemory());

		thread.interrupt();
		thread.join(5000);
		assertFalse(thread.isAlive());
	}
}
