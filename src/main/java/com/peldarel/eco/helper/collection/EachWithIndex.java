/*
 * Iterable over a list whose getIndex reports how many elements the most recently created iterator
 * has returned; call it only after iterator() has run, or it throws NullPointerException.
 */
package com.peldarel.eco.helper.collection;

import java.util.Iterator;
import java.util.List;

public class EachWithIndex<E> implements Iterable<E> {

	private List<E> list;

	private IndexIterator<E> indexIterator;

	public EachWithIndex(List<E> list) {
		this.list = list;
	}

	@Override
	public Iterator<E> iterator() {
		indexIterator = new IndexIterator<>(list);
		return indexIterator;
	}

	public int getIndex() {
		return indexIterator.getIndex();
	}

}
