/*
 * Adjusts the AI search depth by game type and copies the evaluator's Gomoku state to start a
 * search. Only Gomoku and the two tic-tac-toe types are accepted.
 */
package com.rensalix.gomoku.ai;

import com.rensalix.ai.config.SearchAdapter;
import com.rensalix.ai.search.SearchState;
import com.rensalix.buildtools.GoogleGameServicesType;
import com.rensalix.gomoku.board.GomokuGameState;
import com.rensalix.gomoku.search.MoveEvaluator;
import com.rensalix.model.GameModel;
import com.rensalix.serializable.gomoku.models.GomokuPieceMove;

public final class GomokuDepthLimiter implements SearchAdapter<GomokuPieceMove> {

	@Override
	public int limitDepth(GameModel<?, ?, ?> search, int depth) {
		// Example: for Gomoku with 4 legal moves and depth 7 requested, the result is 3, while 6
		// legal moves leave it at 7. Both tic-tac-toe types keep the depth, and any other type
		// throws.
		if (gameType == GoogleGameServicesType.GOMOKU) {
			// For Gomoku, cap the search depth at 3 while there are at most five legal moves.
			if (((MoveEvaluator)search).getLegalMoves().size() <= 5)
				depth = Math.min(3, depth);
		} else if (gameType != GoogleGameServicesType.TICTACTOE && gameType != GoogleGameServicesType.TICTACTOE4)
			throw new IllegalArgumentException();

		return depth;
	}

	@Override
	public SearchState toSearchState(GameModel<?, ?, ?> search) {
		return ((GomokuGameState)((MoveEvaluator)search).state).copy();
	}

	public GomokuDepthLimiter(GoogleGameServicesType gameType) {
		this.gameType = gameType;
	}

	private final GoogleGameServicesType gameType;
}
