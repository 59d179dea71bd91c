/*
 * Reads and writes java.util.prefs values in the user node for a given class's package, optionally
 * synced with an XML export file. File-based reads first import the file into the preferences
 * store, then read from the node. File-based saves import the existing file, put the new values,
 * and export the node's whole subtree back over the file. Save methods report an int status code
 * that getMessageByCode turns into text. Import and export errors are logged rather than thrown.
 */
package com.peldarel.eco.helper.prefs;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Iterator;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.prefs.BackingStoreException;
import java.util.prefs.InvalidPreferencesFormatException;
import java.util.prefs.Preferences;

import javax.swing.LookAndFeel;

public final class PreferencesHelper {

	/**
	 * Status codes returned by the save methods; SAVE_FAILED_BY_EMPTY_MAP also covers a null or
	 * empty single key.
	 */
	public static final int SAVE_SUCCESS = 1;
	public static final int SAVE_FAILED_BY_EMPTY_MAP = 0;
	public static final int SAVE_ERROR = -1;

	public static final int SAVE_PARTIAL_SUCCESS = 2;

	public static String getSinglePrefByKeyFromFile(File prefFile,
			Class userNode, String key) {

		String value = null;

		try {
			Preferences prefs = Preferences.userNodeForPackage(userNode);

			// Importing merges the file's entries into the persistent store, so the node read next
			// sees them along with any values already stored.
			Preferences.importPreferences(new FileInputStream(prefFile));
			// A missing key gives "", but the method returns null when the import threw, because
			// this line is then skipped.
			value = prefs.get(key, "");

		} catch (IOException ex) {
			Logger.getLogger(PreferencesHelper.class.getName()).log(
					Level.SEVERE, null, ex);
		} catch (InvalidPreferencesFormatException ex) {
			Logger.getLogger(PreferencesHelper.class.getName()).log(
					Level.SEVERE, null, ex);
		}

		return value;
	}

	public static String getSinglePrefByKey(Class userNode, String key) {

		String value = null;

		Preferences prefs = Preferences.userNodeForPackage(userNode);
		value = prefs.get(key, "");

		return value;
	}

	/**
	 * Unlike the single-key read, an import failure still returns values from the current store,
	 * because prefs is assigned before the import; an empty key array returns null.
	 */
	public static String[] getMultiPrefsByKeyFromFile(File prefFile,
			Class userNode, String[] keys) {

		String[] values = null;

		if (keys.length > 0) {

			Preferences prefs = null;

			try {
				prefs = Preferences.userNodeForPackage(userNode);
				Preferences.importPreferences(new FileInputStream(prefFile));

			} catch (IOException ex) {
				Logger.getLogger(PreferencesHelper.class.getName()).log(
						Level.SEVERE, null, ex);
			} catch (InvalidPreferencesFormatException ex) {
				Logger.getLogger(PreferencesHelper.class.getName()).log(
						Level.SEVERE, null, ex);
			}

			if (null != prefs) {

				values = new String[keys.length];

				for (int i = 0; i < keys.length; i++) {

					values[i] = prefs.get(keys[i], "");
				}

			}
		}

		return values;
	}

	/**
	 * Reads only the current store; an empty key array gives null, and each missing key gives "".
	 */
	public static String[] getMultiPrefsByKey(Class userNode, String[] keys) {

		String[] values = null;

		if (keys.length > 0) {

			Preferences prefs = Preferences.userNodeForPackage(userNode);

			if (null != prefs) {

				values = new String[keys.length];

				for (int i = 0; i < keys.length; i++) {

					values[i] = prefs.get(keys[i], "");
				}

			}
		}

		return values;
	}

	/**
	 * Imports first so the file's entries are in the store before the export rewrites the file; a
	 * missing file is logged and saving continues.
	 */
	public static int saveSinglePrefToFile(File prefFile, Class userNode,
			String key, String value) {

		// look for existing preferences
		try {
			Preferences.importPreferences(new FileInputStream(prefFile));
		} catch (IOException ex) {
			Logger.getLogger(PreferencesHelper.class.getName()).log(
					Level.SEVERE, null, ex);
		} catch (InvalidPreferencesFormatException ex) {
			Logger.getLogger(PreferencesHelper.class.getName()).log(
					Level.SEVERE, null, ex);
		}

		Preferences prefs = Preferences.userNodeForPackage(userNode);

		// A null or empty key returns SAVE_FAILED_BY_EMPTY_MAP without writing the file; a null
		// value is stored as "".
		if (null != key && !key.isEmpty() && key.length() >= 1) {
			prefs.put(key, value == null ? "" : value);

			boolean isSaved = savePrefs(prefFile, prefs);

			if (isSaved) {
				return SAVE_SUCCESS;
			} else {
				return SAVE_ERROR;
			}

		} else {
			return SAVE_FAILED_BY_EMPTY_MAP;
		}
	}

	/**
	 * Writes only to the preferences store; no file is read or written.
	 */
	public static void addSinglePref(Class userNode, String key, String value) {

		Preferences prefs = Preferences.userNodeForPackage(userNode);
		prefs.put(key, value == null ? "" : value);

	}

	/**
	 * Entries with a null or empty key are skipped without notice, and null values are stored as
	 * "".
	 */
	public static void addMultiPrefs(Class userNode, Map<String, String> map) {

		Preferences prefs = Preferences.userNodeForPackage(userNode);

		if (null != map && !map.isEmpty() && map.size() > 0) {

			Iterator<String> it = map.keySet().iterator();

			String key = null;
			String value = null;

			while (it.hasNext()) {

				key = it.next();

				if (null != key && !key.isEmpty() && key.length() > 0) {

					value = map.get(key);

					prefs.put(key, value == null ? "" : value);
				}

			}
		}
	}

	public static int saveMultiPrefsToFile(File prefFile, Class userNode,
			Map<String, String> map) {

		// look for existing preferences
		try {
			Preferences.importPreferences(new FileInputStream(prefFile));
		} catch (IOException ex) {
			Logger.getLogger(PreferencesHelper.class.getName()).log(
					Level.SEVERE, null, ex);
		} catch (InvalidPreferencesFormatException ex) {
			Logger.getLogger(PreferencesHelper.class.getName()).log(
					Level.SEVERE, null, ex);
		}

		int status = SAVE_FAILED_BY_EMPTY_MAP;

		// Counts skipped keys; the count chooses between full success, partial success and no
		// save.
		int errCounter = 0;
		Preferences prefs = Preferences.userNodeForPackage(userNode);

		if (null != map && !map.isEmpty() && map.size() > 0) {

			Iterator<String> it = map.keySet().iterator();

			String key = null;
			String value = null;

			while (it.hasNext()) {
				key = it.next();

				if (null != key && !key.isEmpty() && key.length() > 0) {
					
					value = map.get(key);

					prefs.put(key, value == null ? "" : value);
				} else {
					errCounter++;
				}

			}

			// Example: three entries with one empty key put two values, export, and return
			// SAVE_PARTIAL_SUCCESS if the export worked; if all three keys are empty, nothing is
			// exported.
			if (map.size() == errCounter) {
				return SAVE_FAILED_BY_EMPTY_MAP;
			} else {
				boolean isSaved = savePrefs(prefFile, prefs);

				if (isSaved && errCounter > 0) {
					status = SAVE_PARTIAL_SUCCESS;
				} else if (isSaved && errCounter == 0) {
					status = SAVE_SUCCESS;
				} else if (!isSaved) {
					status = SAVE_ERROR;
				}
			}

			return status;

		} else {
			return SAVE_FAILED_BY_EMPTY_MAP;
		}
	}

	// Helper method
	private static boolean savePrefs(File prefFile, Preferences prefs) {

		boolean isSaved = false;

		FileOutputStream fos = null;

		try {
			// Opening the stream truncates the file before the export starts, so a failed export
			// can leave it empty or partly written.
			fos = new FileOutputStream(prefFile);

			// exportSubtree writes this node and all its descendants, so values in child nodes are
			// included in the file.
			prefs.exportSubtree(fos);
			isSaved = true;
		} catch (FileNotFoundException ex) {
			Logger.getLogger(LookAndFeel.class.getName()).log(Level.SEVERE,
					null, ex);
		} catch (IOException ex) {
			Logger.getLogger(LookAndFeel.class.getName()).log(Level.SEVERE,
					null, ex);
		} catch (BackingStoreException ex) {
			Logger.getLogger(LookAndFeel.class.getName()).log(Level.SEVERE,
					null, ex);
		}

		return isSaved;
	}

	/**
	 * Maps each status constant to a user message; an unknown code gets a message that echoes it,
	 * so 7 ends with -> '7'.
	 */
	public static String getMessageByCode(int resultInt) {
		StringBuffer sb = new StringBuffer();

		if (resultInt == SAVE_ERROR) {
			sb.append("An error occurred while saving the preferences. "
					+ "Maybe the key / value pairs were empty.");
		} else if (resultInt == SAVE_FAILED_BY_EMPTY_MAP) {
			sb.append("An error occurred while saving the preferences. "
					+ "The key / value pairs were empty.");
		} else if (resultInt == SAVE_SUCCESS) {
			sb.append("No errors occurred while saving the preferences.");
		} else if (resultInt == SAVE_PARTIAL_SUCCESS) {
			sb.append("Some values might not be saved to the preferences file. "
					+ "Please check which key / value pairs are missing.");
		} else {
			sb.append("No message available for this message code -> '"
					+ resultInt + "'");
		}

		return sb.toString();

	}
}
