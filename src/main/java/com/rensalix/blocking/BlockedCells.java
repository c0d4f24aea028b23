/*
 * Keeps one blocked flag for each cell of one board, in an array indexed through
 * TileUtils.toIndex, so a lookup is a single array read. The copy constructor clones the flags, so
 * a copy can be blocked further without changing its source, while both share the same dimension.
 */
package com.rensalix.blocking;

import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.tile.TileUtils;

/**
 * Cells no piece may be placed on, one flag a cell index.
 */
public final class BlockedCells {

	public BlockedCells(Dimension dimension) {
		this.dimension = dimension;
		this.flags = new boolean[dimension.getSize()];
	}

	public BlockedCells(BlockedCells source) {
		this.dimension = source.dimension;
		this.flags = source.flags.clone();
	}

	public void block(Cell cell) {
		flags[TileUtils.toIndex(cell, dimension)] = true;
	}

	public boolean isBlocked(Cell cell) {
		return flags[TileUtils.toIndex(cell, dimension)];
	}

	public final Dimension dimension;
	public final boolean[] flags;
}
