/*
 * Turns a chosen board cell into a Gomoku placement move for code that works only with the generic
 * MoveFactory.
 */
package com.rensalix.gomoku.moves;

import com.rensalix.input.MoveFactory;
import com.rensalix.serializable.gomoku.models.GomokuPieceMove;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Cell;

public final class PieceMoveFactory implements MoveFactory {
    @Override
    public PieceMove create(final Cell cell) {
        return GomokuPieceMove.create(cell);
    }
}
