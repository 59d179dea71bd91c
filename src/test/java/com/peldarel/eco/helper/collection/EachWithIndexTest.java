/*
 * Checks that EachWithIndex yields a list's elements in order with getIndex counting from 1, and
 * that its iterator's remove acts on the wrapped list.
 */
package com.peldarel.eco.helper.collection;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.junit.Test;

public class EachWithIndexTest {

	@Test
	public void givesElementsInOrderWithIndexFromOne() {
		EachWithIndex<String> each = new EachWithIndex<>(Arrays.asList("a",
				"b", "c"));
		StringBuilder builder = new StringBuilder();
		for (String s : each) {
			builder.append(each.getIndex()).append(s);
		}
		assertEquals("1a2b3c", builder.toString());
	}

	@Test
	public void removeRemovesFromTheList() {
		List<String> list = new ArrayList<>(Arrays.asList("a", "b", "c"));
		Iterator<String> it = new EachWithIndex<>(list).iterator();
		it.next();
		// Removes 'a', the element last returned by next, from the list passed in, leaving b and
		// c.
		it.remove();
		assertEquals(Arrays.asList("b", "c"), list);
	}
}
