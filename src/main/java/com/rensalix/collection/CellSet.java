/*
 * Keeps membership as one flag per cell index from TileUtils.toIndex, sized from the board's
 * dimension. Adding a cell twice has no further effect, and there is no way to remove one.
 */
package com.rensalix.collection;

import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.tile.TileUtils;

/**
 * A set of cells of one board, one flag a cell.
 */
public final class CellSet {

	public CellSet(Dimension dimension) {
		this.dimension = dimension;
		this.flags = new boolean[dimension.getSize()];
	}

	public void add(Cell cell) {
		flags[TileUtils.toIndex(cell, dimension)] = true;
	}

	public boolean contains(Cell cell) {
		return flags[TileUtils.toIndex(cell, dimension)];
	}

	private final Dimension dimension;
	private final boolean[] flags;
}
