/*
 * Delegating list iterator that counts next() calls, so the index is 1-based: after the first
 * element is returned it is 1.
 */
package com.peldarel.eco.helper.collection;

import java.util.Iterator;
import java.util.List;

class IndexIterator<T> implements Iterator {

		private int index;

		private List<T> list;

		private Iterator<T> iterator;

		public IndexIterator(List<T> list) {
			this.list = list;
			this.iterator = list.iterator();
		}

		@Override
		public void remove() {
			iterator.remove();
		}

		@Override
		public T next() {
			// The count is raised before delegating, so a next() that throws still increments it.
			index++;
			return iterator.next();
		}

		@Override
		public boolean hasNext() {
			return iterator.hasNext();
		}

		public int getIndex() {
			return index;
		}
	}
