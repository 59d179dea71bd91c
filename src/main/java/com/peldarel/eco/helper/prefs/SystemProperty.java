/*
 * Reads JVM system properties and joins some of them into readable descriptions of the OS, the
 * user and the Java runtime.
 */
package com.peldarel.eco.helper.prefs;

import java.util.HashMap;
import java.util.Map;

public final class SystemProperty {

	private SystemProperty() {

	}

	private static String getSystemProperty(String key) {

		return System.getProperty(key);
	}

	public static String getOperatingSystem() {
		// A property that is not set appears as the text "null", because string concatenation
		// converts null that way.
		return getSystemProperty("os.name") + " "
				+ getSystemProperty("os.version")
				+ " " + getSystemProperty("os.arch");
	}

	public static String getUsername() {
		return getSystemProperty("user.name");
	}

	public static String getJavaInfo() {

		return getSystemProperty("java.runtime.name")
				+ " "
				+ getSystemProperty("java.vm.name")
				+ " "
				+ getSystemProperty("java.vm.version")
				+ " "
				+ getSystemProperty("java.vendor");

	}

	public static Map<String, String> getAll() {

		Map<String, String> map = new HashMap<String, String>();

		for (Object o : System.getProperties().keySet()) {
			// Each key is turned into text and looked up again, so the returned map is a copy that
			// later property changes do not affect.
			map.put("" + o, System.getProperty("" + o));
		}

		return map;
	}

}
