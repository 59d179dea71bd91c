/*
 * Checks PropertiesFactory.create on the 'test' file for this class: a null ident gives all four
 * keys, an ident gives only its own keys, and a null class or file is rejected.
 */
package com.peldarel.eco.helper.prefs;

import static org.junit.Assert.assertEquals;

import java.util.Properties;

import org.junit.Test;

public class PropertiesFactoryTest {

	@Test
	public void createsAllKeysOrThoseOfAnIdent() throws Exception {
		Properties all = PropertiesFactory.create(getClass(), "test", null);
		assertEquals(4, all.size());
		assertEquals("demo", all.getProperty("app.name"));

		Properties db = PropertiesFactory.create(getClass(), "test", "db");
		// Of the four keys, ident 'db' gives three, under short names such as url.
		assertEquals(3, db.size());
		assertEquals("jdbc:test", db.getProperty("url"));
		assertEquals("sa", db.getProperty("user"));
		assertEquals("eco", db.getProperty("dbname"));
	}

	@Test
	public void needsAClassAndAFile() throws Exception {
		// Each row pairs a class with a file name, one of them null, and each must raise
		// IllegalArgumentException.
		for (Object[] args : new Object[][] { { null, "test" },
				{ getClass(), null } }) {
			try {
				PropertiesFactory.create((Class) args[0], (String) args[1], null);
				throw new AssertionError("no exception");
			} catch (IllegalArgumentException expected) {
			}
		}
	}
}
