/*
 * Declares the Gomoku model contract: placing a move and getting the line it formed, checking
 * whether a cell is free or blocked, and reading the last placed cell.
 */
package com.rensalix.gomoku.board;

import com.rensalix.game.GameModel;
import com.rensalix.gomoku.models.GomokuPieceType;
import com.rensalix.gomoku.models.MoveSelection;
import com.rensalix.serializable.gomoku.models.GomokuPieceMove;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

public interface GameState extends GameModel<GomokuPieceType, Cell, Dimension, GomokuPieceMove> {

  MoveSelection play(GomokuPieceMove move);

  boolean isAvailable(Cell cell);

  boolean isBlocked(Cell cell);

  Cell lastCell();
}
