/*
 * Checks SystemProperty's getters against System.getProperty: the OS and Java strings join named
 * properties with single spaces, and getAll mirrors the system properties.
 */
package com.peldarel.eco.helper.prefs;

import static org.junit.Assert.assertEquals;

import java.util.Map;

import org.junit.Test;

public class SystemPropertyTest {

	@Test
	public void readsTheSystemProperties() {
		assertEquals(System.getProperty("os.name") + " "
				+ System.getProperty("os.version") + " "
				+ System.getProperty("os.arch"),
				SystemProperty.getOperatingSystem());
		assertEquals(System.getProperty("user.name"),
				SystemProperty.getUsername());
		assertEquals(System.getProperty("java.runtime.name") + " "
				+ System.getProperty("java.vm.name") + " "
				+ System.getProperty("java.vm.version") + " "
				+ System.getProperty("java.vendor"),
				SystemProperty.getJavaInfo());

		Map<String, String> all = SystemProperty.getAll();
		// Equal sizes plus a matching value for every string key mean getAll holds each system
		// property and nothing more.
		assertEquals(System.getProperties().size(), all.size());
		for (String key : System.getProperties().stringPropertyNames()) {
			assertEquals(System.getProperty(key), all.get(key));
		}
	}
}
