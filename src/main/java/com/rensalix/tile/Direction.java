/*
 * Lists the eight compass steps clockwise from EAST, with rows growing downward, so SOUTH adds one
 * to the row. ALL keeps this declaration order.
 */
package com.rensalix.tile;

import com.rensalix.serializable.tile.Cell;

import java.util.List;

/**
 * The eight neighbour directions; delta is the row and column step.
 */
public enum Direction {

	EAST(0, 1), SOUTH_EAST(1, 1), SOUTH(1, 0), SOUTH_WEST(1, -1),
	WEST(0, -1), NORTH_WEST(-1, -1), NORTH(-1, 0), NORTH_EAST(-1, 1);

	public static final List<Direction> ALL = List.of(values());

	/**
	 * One direction of each opposite pair: every line on the board runs along one of these.
	 */
	public static final List<Direction> LINE_DIRECTIONS = List.of(EAST, SOUTH_EAST, SOUTH, SOUTH_WEST);

	public final Cell delta;

	Direction(int rowStep, int columnStep) {
		this.delta = Cell.of(rowStep, columnStep);
	}
}
