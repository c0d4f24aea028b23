/*
 * Scans the four line directions in turn. For each, it walks backward from the cell to the start
 * of its run, then forward, collecting equal pieces.
 */
package com.rensalix.grid;

import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.tile.Direction;
import com.rensalix.tile.TileUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class Lines {

	/**
	 * The cells of the first run of at least length equal pieces through cell, along one of the
	 * four line directions; empty when the cell is empty or there is no such run.
	 */
	public static <P> List<Cell> findLine(Grid<P, Cell, Dimension> grid, Cell cell, int length) {
		var piece = grid.getPieceType(cell);
		if (piece == null)
			return List.of();
		for (var d : Direction.LINE_DIRECTIONS) {
			// Negating the step turns SOUTH_WEST (1,-1) into (-1,1), so this loop walks toward the
			// north-east end.
			var back = Cell.of(-d.delta.getRow(), -d.delta.getColumn());
			var start = cell;
			while (isSame(grid, TileUtils.step(back, start), piece))
				start = TileUtils.step(back, start);
			var line = new ArrayList<Cell>();
			for (var c = start; isSame(grid, c, piece); c = TileUtils.step(d.delta, c))
				line.add(c);
			// Directions are tried in LINE_DIRECTIONS order, so a cell on both a long row and a
			// long column returns the row.
			if (line.size() >= length)
				return line;
		}
		return List.of();
	}

	private static <P> boolean isSame(Grid<P, Cell, Dimension> grid, Cell cell, P piece) {
		// isInside comes first, so getPieceType is never asked about a cell off the board.
		return grid.isInside(cell) && Objects.equals(grid.getPieceType(cell), piece);
	}

	private Lines() {
	}
}
