/*
 * Checks the computer opponent on fixed Gomoku positions. Each position is built by playing listed
 * cells on a 15 by 15 five-in-a-row evaluator. The computer, wired from the Gomoku providers, is
 * then asked for SECOND's move twelve times and must often enough land on a winning or blocking
 * cell. A last test shows the depth limiter refusing a non-Gomoku game type.
 */
package com.rensalix.ai;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.rensalix.ai.config.SearchAdapter;
import com.rensalix.ai.eval.MoveScorer;
import com.rensalix.buildtools.GoogleGameServicesType;
import com.rensalix.gomoku.GomokuGameTest;
import com.rensalix.gomoku.ai.GomokuDepthLimiterProvider;
import com.rensalix.gomoku.ai.GomokuMoveGenerator;
import com.rensalix.gomoku.ai.scoring.GomokuBoardScorerProvider;
import com.rensalix.gomoku.ai.scoring.GomokuDifficultyTuningProvider;
import com.rensalix.gomoku.board.GameRules;
import com.rensalix.serializable.gomoku.models.GomokuPieceMove;
import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.timecontrol.TimeProfile;

import dagger.internal.InstanceFactory;

import java.util.List;

import org.junit.jupiter.api.Test;

class ComputerPlayerTest {

	private static ComputerPlayer computer(GoogleGameServicesType gameType) {
		// InstanceFactory wraps the game type as a provider, and each provider's get result is
		// cast to the type the ComputerPlayer constructor takes.
		return new ComputerPlayer((DifficultySettings)GomokuDifficultyTuningProvider.getInstance().get(),
				(SearchAdapter<?>)new GomokuDepthLimiterProvider(InstanceFactory.create(gameType)).get(),
				(MoveScorer)GomokuBoardScorerProvider.getInstance().get(), new GomokuMoveGenerator());
	}

	/**
	 * Plays the cells in turn, FIRST then SECOND, and counts over 12 answers of the computer how
	 * often it plays the expected cell. At HARD one answer in five is a random move, so the search
	 * gives about 10; fewer than 2 has a chance below one in a million.
	 */
	private static void assertAnswers(int[][] cells, Cell... expected) {
		var evaluator = GomokuGameTest.evaluator(15, GameRules.FIVE_IN_ROW);
		for (var cell : cells)
			evaluator.makeMove(GomokuPieceMove.create(Cell.of(cell[0], cell[1])));
		var computer = computer(GoogleGameServicesType.GOMOKU);
		var hits = 0;
		for (var i = 0; i < 12; i++) {
			var move = (GomokuPieceMove)computer.findMove(evaluator, AIDifficulty.HARD, GameSide.SECOND, new TimeProfile());
			if (List.of(expected).contains(move.getCell()))
				hits++;
		}
		assertTrue(hits >= 2, hits + " of 12");
		// The move count must be unchanged, so the searches leave the position as they found it,
		// and all twelve answers start from the same board.
		assertEquals(cells.length, evaluator.state.getMoves().size());
	}

	@Test
	void completesItsOwnOpenFour() {
		// FIRST takes the even entries, scattered over rows 10 and 12. SECOND holds row 3, columns
		// 3 to 6, and is to move, so either end, column 2 or 7, makes five.
		assertAnswers(new int[][] {{10, 0}, {3, 3}, {10, 2}, {3, 4}, {12, 0}, {3, 5}, {12, 2}, {3, 6}, {10, 5}},
				Cell.of(3, 2), Cell.of(3, 7));
	}

	/** The player's four runs from an O stone to a free cell: only that cell stops five. */
	@Test
	void blocksThePlayersOpenFour() {
		// SECOND's corner stones at (0,14) and (14,0) only pass turns and threaten nothing, so
		// blocking is the sole good answer.
		assertAnswers(new int[][] {{7, 5}, {7, 4}, {7, 6}, {0, 14}, {7, 7}, {14, 0}, {7, 8}}, Cell.of(7, 9));
	}

	@Test
	void depthLimiterRefusesAnUnknownGameType() {
		// Building the limiter for CHECKERS_THAI succeeds; the refusal comes only when limitDepth
		// runs.
		var limiter = (SearchAdapter<?>)new GomokuDepthLimiterProvider(InstanceFactory.create(GoogleGameServicesType.CHECKERS_THAI)).get();
		assertThrows(IllegalArgumentException.class, () -> limiter.limitDepth(GomokuGameTest.evaluator(15, GameRules.FIVE_IN_ROW), 5));
	}
}
