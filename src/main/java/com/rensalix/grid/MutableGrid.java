/*
 * Board with write access: place a piece, empty one cell or all of them, or copy the whole board.
 */
package com.rensalix.grid;

import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

public interface MutableGrid<P> extends Grid<P, Cell, Dimension> {

	void set(Cell cell, P piece);

	void remove(Cell cell);

	void clear();

	MutableGrid<P> copy();
}
