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
			var r0 = gamestate.result;
			// After placing, the side to move is the other one, so this is the side that just
			// moved.
			var side = gamestate.currentSide().opponent();
			if (r0.isOver())  // Is this a terminating state?
				score = r0.type == GameResultType.ENDED_DRAW ? 0 : r0.winner == side ? BIG_SCORE - gamestate.getMoveCount() : -(BIG_SCORE - gamestate.getMoveCount());
			else {
				// Prefer consecutive pieces as good offensive move:
				for (var d : Direction.LINE_DIRECTIONS) {
					var boardSize =gamestate. pieces.getDimension();
					var s = gamestate.currentSide().opponent();
					var s0 = gamestate.currentSide();
					var peicetype0 = GomokuPieceType.fromSide(s);
					var pieceType1 = GomokuPieceType.fromSide(s0);
					var delta = d.delta;
					// Marks cells already used as a window start in this direction, so each line
					// is scanned once.
					var block = new CellSet(boardSize);
					var score1 = 0;
					for (var r : boardSize) {
						if (!block.contains(r)) {
							block.add(r);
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
								} else if (piece == peicetype0.ordinal()) {
									opositeSide++;
								} else if (piece == pieceType1.ordinal()) {
									currentSide++;
								}

								rr = TileUtils.step(delta, rr);
							}
							// Windows that run off the board within three cells are not scored.
							if (!boundaryReached) {
								// Adds the mover's windows and subtracts the other side's.
								score1 += scoreLine(opositeSide,currentSide, blocked);
								score1 -= scoreLine(currentSide,opositeSide, blocked);
								// Slide the three-cell window along the line: drop the starting cell and add the next one.
								while (boardSize.isValid(rr)) {
									var pieceType =gamestate. pieces.getPieceType(r);
									if (gamestate.isBlocked(r)) {
										blocked--;
									} else if (pieceType == peicetype0) {
										opositeSide--;
									} else if (pieceType == pieceType1) {
										currentSide--;
									}
									r = TileUtils.step(delta, r);
									// The new start cell is marked so the outer loop does not
									// rescan this line from it.
									block.add(r);
									var piece =gamestate. pieces.getPieceOrdinal(rr);
									if (gamestate.isBlocked(rr)) {
										blocked++;
									} else if (piece ==peicetype0.ordinal()) {
										opositeSide++;
									} else if (piece == pieceType1.ordinal()) {
										currentSide++;
									}
									score1 += scoreLine(opositeSide,currentSide, blocked);
									score1 -= scoreLine(currentSide,opositeSide, blocked);
									rr = TileUtils.step(delta, rr);
								}
							}
						}
					}
					score += score1;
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
