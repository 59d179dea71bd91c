package com.peldarel.eco.helper.prefs;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;
import java.util.regex.Pattern;

/**
 * <p>This is a utility class which builds a <code>Properties</code> object.</p>
 * 
 * <p>One can choose whether it should extract all keys out of a properties file
 * or keys starting with a selected identifier or both.</p>
 * 
 */
public final class PropertiesFactory {

	/**
	 * <p>This utility class does not need to be instantiated.</p>
	 */
	private PropertiesFactory() {

	}

	/**
	 * <p>This method creates a <code>Properties</code> object.</p>
	 * <p>Precondition: A non null class and a properties file should exist.
	 * </p>
	 *
	 * @param clazz The class which holds the specified resources
	 * @param file The path of the properties file maintained by the class
	 * @param ident Identifier for the keys to extract
	 * @return A Properties object which holds the key/value pairs
	 * @throws java.io.IOException
	 */
	public static Properties create(Class clazz, String file, String ident)
			throws IOException {

		if (null != clazz && null != file) {

			Properties props = new Properties();

			InputStream is = null;

			try {

				is = clazz.getResourceAsStream(file + ".properties");

				Properties p = new Properties();
				p.load(is);

				// Go through all properties and return desired keys.
				String key = null;
				for (Object k : p.keySet()) {
					try {
						key = (String) k;

						// indexOf == 0 is a plain prefix test: ident "db" also matches "dbx.url",
						// but only a leading "db." is stripped, so such keys keep their full name.
						// A null ident copies every key unchanged.
						if (null != ident && key.indexOf(ident) == 0) {

							props.put(key.replaceFirst(
									"^" + Pattern.quote(ident + "."), ""), p
									.getProperty(key));

						} else if (null == ident) {
							
							props.put(key, p.getProperty(key));
						}
						
					} catch (ClassCastException e) {
						// Do nothing here.
					}
				}

			} finally {
				
				if (null != is) {
					is.close();
				}	
			}
			
			return props;
		} else {

			throw new IllegalArgumentException("No class or file given!");
		}
	}
}
