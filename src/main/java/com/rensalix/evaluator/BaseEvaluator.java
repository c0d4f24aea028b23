/*
 * Wraps a game model. makeMove asks the model whether a move is valid and only then hands it to
 * the subclass's evaluate, so evaluate never sees a move the model rejects. It also implements the
 * model interface over piece types, cells and dimensions, which is the type the console casts a
 * copy to before handing it to the computer player.
 */
package com.rensalix.evaluator;

import com.rensalix.effects.MoveEffect;
import com.rensalix.game.GameModel;
import com.rensalix.logging.LoggerFactory;
import com.rensalix.piece.PieceType;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import java.util.List;

/**
 * Plays moves on a game: each move is checked against the game's rules before it is evaluated.
 */
public abstract class BaseEvaluator implements Evaluator, com.rensalix.model.GameModel<PieceType, Cell, Dimension> {

	protected final LoggerFactory loggerFactory;
	private final GameModel<?, ?, ?, ?> model;

	protected BaseEvaluator(LoggerFactory loggerFactory, GameModel<?, ?, ?, ?> model) {
		this.loggerFactory = loggerFactory;
		this.model = model;
	}

	/**
	 * Plays the move and returns what it changed, or null when the game does not allow it.
	 */
	public MoveEffect makeMove(PieceMove move) {
		return model.isValidMove(move) ? evaluate(move) : null;
	}

	public List<? extends PieceMove> getLegalMoves() {
		// Returns whatever the model returns, with no filtering.
		return model.legalMoves();
	}

	protected abstract MoveEffect evaluate(PieceMove move);
}
