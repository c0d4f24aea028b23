package com.rensalix.gomoku.ai.scoring;

import com.rensalix.ai.eval.MoveScorer;
import com.rensalix.ai.search.SearchState;
import com.rensalix.ai.state.ValuedMove;
import com.rensalix.collection.CellSet;
import com.rensalix.gomoku.board.GomokuGameState;
import com.rensalix.gomoku.models.GomokuPieceType;
import com.rensalix.result.GameResultType;
import com.rensalix.serializable.gomoku.models.GomokuPieceMove;
import com.rensalix.tile.Direction;
import com.rensalix.tile.TileUtils;

import java.util.List;

/**
 * Scores every legal move by playing it and comparing the three-cell line windows held only by the
 * side that moved with those held only by the other side. Finished games score by their result.
 */
public final class GomokuBoardScorer implements MoveScorer {

	@Override
	public List<ValuedMove> scoreMoves(SearchState search) {
		var gamestate = (GomokuGameState)search;
		List legals = gamestate.legalMoves();
		for (var move : (List<GomokuPieceMove>) legals) {
			// The move is played on the shared state and undone below; every path must reach the
			// undo or later moves are scored on a wrong board.
			gamestate.placePiece(move);
			var score = 0;
			var result = gamestate.result;
			// After placing, the side to move is the other one, so this is the side that just
			// moved.
			var side = gamestate.currentSide().opponent();
			if (result.isOver())  // Is this a terminating state?
				score = result.type == GameResultType.ENDED_DRAW ? 0 : result.winner == side ? BIG_SCORE - gamestate.getMoveCount() : -(BIG_SCORE - gamestate.getMoveCount());
			else {
				// Prefer consecutive pieces as good offensive move:
				for (var d : Direction.LINE_DIRECTIONS) {
					var boardSize =gamestate. pieces.getDimension();
					var oppositeType = GomokuPieceType.fromSide(side);
					var currentType = GomokuPieceType.fromSide(gamestate.currentSide());
					var delta = d.delta;
					// Marks cells already used as a window start in this direction, so each line
					// is scanned once.
					var scanned = new CellSet(boardSize);
					var directionScore = 0;
					for (var r : boardSize) {
						if (!scanned.contains(r)) {
							scanned.add(r);
							var boundaryReached = false;
							var blocked = 0;
							var currentSide = 0;
							var opositeSide = 0;
							var rr = r;
							// Count the pieces of each side and the blocked cells in the first three cells from the starting point.
							for (var i = 0; i < 3; ++i) {
								if (!boardSize.isValid(rr)) {
									boundaryReached = true;
									break;
								}
								var piece =gamestate. pieces.getPieceOrdinal(rr);
								if (gamestate.isBlocked(rr)) {
									blocked++;
								} else if (piece == oppositeType.ordinal()) {
									opositeSide++;
								} else if (piece == currentType.ordinal()) {
									currentSide++;
								}

								rr = TileUtils.step(delta, rr);
							}
							// Windows that run off the board within three cells are not scored.
							if (!boundaryReached) {
								// Adds the mover's windows and subtracts the other side's.
								directionScore += scoreLine(opositeSide,currentSide, blocked);
								directionScore -= scoreLine(currentSide,opositeSide, blocked);
								// Slide the three-cell window along the line: drop the starting cell and add the next one.
								while (boardSize.isValid(rr)) {
									var pieceType =gamestate. pieces.getPieceType(r);
									if (gamestate.isBlocked(r)) {
										blocked--;
									} else if (pieceType == oppositeType) {
										opositeSide--;
									} else if (pieceType == currentType) {
										currentSide--;
									}
									r = TileUtils.step(delta, r);
									// The new start cell is marked so the outer loop does not
									// rescan this line from it.
									scanned.add(r);
									var piece =gamestate. pieces.getPieceOrdinal(rr);
									if (gamestate.isBlocked(rr)) {
										blocked++;
									} else if (piece ==oppositeType.ordinal()) {
										opositeSide++;
									} else if (piece == currentType.ordinal()) {
										currentSide++;
									}
									directionScore += scoreLine(opositeSide,currentSide, blocked);
									directionScore -= scoreLine(currentSide,opositeSide, blocked);
									rr = TileUtils.step(delta, rr);
								}
							}
						}
					}
					score += directionScore;
				}
			}
			gamestate.undo();
			move.setValue(score);
		}
		return legals;
	}

	private static int scoreLine(int currentSide, int opositeSide, int blocked) {
		// A window counts only with no blocked cell, no opposing piece and at least two own
		// pieces; two score 4, three score 9.
		return blocked > 0 || opositeSide > 0 || currentSide <= 1
				? 0
				: currentSide * currentSide;
    }
	
	private static final int BIG_SCORE = 1010000;
}
