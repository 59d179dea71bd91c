/*
 * Checks PreferencesHelper on the real user preferences node for this class's package: saving keys
 * to XML files and reading them back, adding and getting keys directly, and the status codes of
 * saveMultiPrefsToFile with their messages.
 */
package com.peldarel.eco.helper.prefs;

import static com.peldarel.eco.helper.prefs.PreferencesHelper.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.prefs.Preferences;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class PreferencesHelperTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * Raw Class naming the package whose user node holds the prefs; keys written there persist
	 * between runs.
	 */
	private final Class node = PreferencesHelperTest.class;

	@Test
	public void savesASinglePrefAndReadsItBackFromTheFile() {
		File file = new File(folder.getRoot(), "single.xml");
		assertEquals(SAVE_SUCCESS, saveSinglePrefToFile(file, node, "single",
				"one"));
		// With the key gone from the node, the expected 'one' can only come from the file.
		Preferences.userNodeForPackage(node).remove("single");
		assertEquals("one", getSinglePrefByKeyFromFile(file, node, "single"));
	}

	@Test
	public void savesMultiPrefsWithEveryStatus() {
		File file = new File(folder.getRoot(), "multi.xml");
		Map<String, String> map = new HashMap<>();
		map.put("multi.a", "A");
		map.put("multi.b", null);
		assertEquals(SAVE_SUCCESS, saveMultiPrefsToFile(file, node, map));
		// A null value and a key that was never saved both read back as empty strings.
		assertArrayEquals(new String[] { "A", "", "" },
				getMultiPrefsByKeyFromFile(file, node, new String[] {
						"multi.a", "multi.b", "multi.missing" }));

		map.put("", "empty key");
		// The map now holds two valid entries and one with an empty key, so the save only partly
		// succeeds.
		assertEquals(SAVE_PARTIAL_SUCCESS, saveMultiPrefsToFile(file, node,
				map));
		assertEquals(SAVE_FAILED_BY_EMPTY_MAP, saveMultiPrefsToFile(file,
				node, Collections.<String, String> emptyMap()));
		// A file in a folder that does not exist yields SAVE_ERROR, not an exception.
		assertEquals(SAVE_ERROR, saveMultiPrefsToFile(new File(folder
				.getRoot(), "missing/multi.xml"), node, map));
	}

	@Test
	public void addsPrefsAndGetsThemByKey() {
		addSinglePref(node, "added.single", "S");
		addMultiPrefs(node, Collections.singletonMap("added.multi", "M"));
		assertEquals("S", getSinglePrefByKey(node, "added.single"));
		assertArrayEquals(new String[] { "S", "M" }, getMultiPrefsByKey(node,
				new String[] { "added.single", "added.multi" }));
	}

	@Test
	public void givesAMessageForEachCode() {
		assertTrue(getMessageByCode(SAVE_SUCCESS).startsWith("No errors"));
		assertTrue(getMessageByCode(SAVE_PARTIAL_SUCCESS).startsWith("Some"));
		assertTrue(getMessageByCode(SAVE_FAILED_BY_EMPTY_MAP).endsWith(
				"were empty."));
		// SAVE_ERROR's message is expected to end like the empty-map one, and code 7's message to
		// end with the code in quotes.
		assertTrue(getMessageByCode(SAVE_ERROR).endsWith("were empty."));
		assertTrue(getMessageByCode(7).endsWith("'7'"));
	}
}
