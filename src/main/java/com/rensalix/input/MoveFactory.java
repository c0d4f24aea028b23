/*
 * Single-method interface, so a method reference such as GomokuPieceMove::create can supply it.
 */
package com.rensalix.input;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Cell;

/**
 * Turns the cell a player chose into a move.
 */
public interface MoveFactory {

	PieceMove create(Cell cell);
}
