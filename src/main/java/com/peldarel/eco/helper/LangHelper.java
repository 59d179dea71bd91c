/*
 * Static argument checks: rejecting null arguments and testing whether a class or an object
 * belongs to a list of classes.
 */
package com.peldarel.eco.helper;

public final class LangHelper {

	private LangHelper() {
		// utility class
	}

	public static void checkNotNull(Object... object) {
		for (Object o : object) {
			if (null == o) {
				throw new IllegalArgumentException();
			}
		}

	}

	/**
	 * Matches by identity, so a subclass of a listed class returns false, and an empty list
	 * returns false.
	 */
	public static boolean in(Class type, Class... what) {
		boolean b = false;
		for (Class c : what) {
			if (c == type) {
				b = true;
				break;
			}
		}

		return b;
	}

	public static boolean in(Object object, Class... what) {
		boolean b = false;

		for (Class c : what) {
			if (c.isInstance(object)) {
				b = true;
				break;
			}
		}

		return b;
	}
}
