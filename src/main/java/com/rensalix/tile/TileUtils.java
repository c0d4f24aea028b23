/*
 * Maps cells to row-major array indices and adds offsets to cells; neither method checks the
 * board's bounds.
 */
package com.rensalix.tile;

import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

public final class TileUtils {

	/**
	 * Row-major index of a cell on the board.
	 */
	public static int toIndex(Cell cell, Dimension dimension) {
		// On 15 columns, (3,10) gives 55, but column 15 on row 0 gives 15, the same as (1,0), so
		// callers check isInside first.
		return cell.getRow() * dimension.getNumberOfColumns() + cell.getColumn();
	}

	public static Cell step(Cell delta, Cell cell) {
		return Cell.of(cell.getRow() + delta.getRow(), cell.getColumn() + delta.getColumn());
	}

	private TileUtils() {
	}
}
