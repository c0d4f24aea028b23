/*
 * Immutable row and column pair compared by value, so it works as a set or map key and in
 * List.contains. Nothing bounds it, and negative values serve as direction offsets.
 */
package com.rensalix.serializable.tile;

import com.rensalix.tile.Direction;
import com.rensalix.tile.TileUtils;

/**
 * A board position; also used as a row and column offset.
 */
public final class Cell {

	public static Cell of(int row, int column) {
		return new Cell(row, column);
	}

	public int getRow() {
		return row;
	}

	public int getColumn() {
		return column;
	}

	public Cell apply(Direction direction) {
		return TileUtils.step(direction.delta, this);
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof Cell && ((Cell)o).row == row && ((Cell)o).column == column;
	}

	@Override
	public int hashCode() {
		// Collisions such as (0,31) and (1,0), which both hash to 31, are allowed; equals decides.
		return 31 * row + column;
	}

	@Override
	public String toString() {
		// Row 3, column 4 prints as "3 4".
		return row + " " + column;
	}

	private Cell(int row, int column) {
		this.row = row;
		this.column = column;
	}

	private final int row;
	private final int column;
}
