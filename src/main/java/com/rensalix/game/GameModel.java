/*
 * Gives callers the side to move, the legal moves and the result, and plays, takes back or resets
 * moves. BaseEvaluator checks isValidMove before it evaluates a move and passes legalMoves on
 * unchanged.
 */
package com.rensalix.game;

import com.rensalix.grid.Grid;
import com.rensalix.result.GameResult;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.side.GameSide;

import java.util.List;

/**
 * A two-sided game on a grid of pieces P, cells C and dimension D, played with moves M.
 */
public interface GameModel<P, C, D, M extends PieceMove> {

	GameSide currentSide();

	List<M> getMoves();

	List<M> legalMoves();

	boolean isValidMove(PieceMove move);

	void applyMove(PieceMove move);

	boolean undo();

	void reset();

	GameResult getResult();

	Grid<P, C, D> getPieces();

	boolean hasMoves();

	int turnCount();
}
