/*
 * Read view of a board: for each cell, the piece type, its placement id and its type index, plus
 * row-major indices, bounds checks and emptiness.
 */
package com.rensalix.grid;

import java.util.List;

/**
 * Read access to pieces on a board of cells C with dimension D.
 */
public interface Grid<P, C, D> {

	/**
	 * Null where the cell is empty.
	 */
	P getPieceType(C cell);

	int getPieceId(C cell);

	/**
	 * The piece type's index, or -1 where the cell is empty.
	 */
	int getPieceOrdinal(C cell);

	List<Integer> toIndices(List<C> cells);

	D getDimension();

	boolean isEmpty(C cell);

	boolean isInside(C cell);
}
