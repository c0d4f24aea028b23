/*
 * Maps a value to an int and back: ArrayGrid stores getIndex and rebuilds with create.
 */
package com.rensalix.index.core;

/**
 * Something stored by a small index, such as a piece type.
 */
public interface Indexable {

	int getIndex();

	interface Factory {

		Indexable create(int index);
	}
}
