/*
 * Checks that checkNotNull throws IllegalArgumentException for a null argument, and that in
 * matches a Class only by exact equality but an object by instanceof: Integer.class misses
 * Number.class, while 1 matches it.
 */
package com.peldarel.eco.helper;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class LangHelperTest {

	@Test
	public void checkNotNullThrowsOnlyForANullArgument() {
		LangHelper.checkNotNull("a", 1);
		try {
			LangHelper.checkNotNull("a", null, 1);
			// Reached only if no exception was thrown; an AssertionError passes the catch below
			// and fails the test.
			throw new AssertionError("no exception for a null argument");
		} catch (IllegalArgumentException expected) {
		}
	}

	@Test
	public void inMatchesClassesExactlyAndObjectsByInstance() {
		assertTrue(LangHelper.in(Integer.class, String.class, Integer.class));
		assertFalse(LangHelper.in(Integer.class, String.class, Number.class));
		assertTrue(LangHelper.in((Object) 1, String.class, Number.class));
		assertFalse(LangHelper.in((Object) "x", Number.class));
	}
}
