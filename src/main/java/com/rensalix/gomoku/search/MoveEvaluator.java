/*
 * Evaluates a move by actually playing it on the held state, then reports the piece now on the
 * chosen cell and the grid indices of the line it formed. Because evaluation mutates the state,
 * copy builds an evaluator over a separate board.
 */
package com.rensalix.gomoku.search;

import com.rensalix.effects.MoveEffect;
import com.rensalix.evaluator.BaseEvaluator;
import com.rensalix.evaluator.Evaluator;
import com.rensalix.gomoku.board.GameState;
import com.rensalix.gomoku.board.GomokuGameState;
import com.rensalix.gomoku.models.MoveOutcome;
import com.rensalix.logging.LoggerFactory;
import com.rensalix.piece.Piece;
import com.rensalix.serializable.gomoku.models.GomokuPieceMove;
import com.rensalix.serializable.move.PieceMove;

public final class MoveEvaluator extends BaseEvaluator {

  public final GameState state;

  public MoveEvaluator(final LoggerFactory logger, final GameState state) {
    super(logger, state);
    this.state = state;
  }

  @Override
  protected MoveEffect evaluate(final PieceMove move) {
    // The move is placed for real, so later evaluations see this piece.
    final var selection = state.play((GomokuPieceMove) move);
    final var pieces = state.getPieces();
    final var newPiece = new Piece<>(
        selection.placedCell,
        pieces.getPieceType(selection.placedCell),
        pieces.getPieceId(selection.placedCell)
    );
    return new MoveOutcome(newPiece, pieces.toIndices(selection.affectedCells));
  }

  @Override
  public Evaluator copy() {
    // The cast means copy works only when the state is a GomokuGameState; any other GameState
    // throws ClassCastException.
    return new MoveEvaluator(loggerFactory, ((GomokuGameState) state).copy());
  }
}
