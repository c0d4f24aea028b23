/*
 * Drives the Gomoku rules through a MoveEvaluator and its GameState: winning lines, draws, seeded
 * blocked cells with undo, and the move codec. evaluator builds both by hand from their Dagger
 * providers, and ComputerPlayerTest reuses it. makeMove returns null for a refused move.
 */
package com.rensalix.gomoku;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.rensalix.gomoku.ai.EmptyGomokuNodeProvider;
import com.rensalix.gomoku.board.GameRules;
import com.rensalix.gomoku.board.GameState;
import com.rensalix.gomoku.board.GomokuGameStateProvider;
import com.rensalix.gomoku.models.MoveOutcome;
import com.rensalix.gomoku.search.MoveEvaluator;
import com.rensalix.gomoku.search.MoveEvaluatorProvider;
import com.rensalix.logging.LoggerFactory;
import com.rensalix.result.GameResultType;
import com.rensalix.serializable.gomoku.models.GomokuPieceMove;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

public class GomokuGameTest {

	/** An evaluator on a game state, both built by their providers as the start joins them. */
	public static MoveEvaluator evaluator(int size, GameRules rules) {
		// InstanceFactory wraps fixed values as providers. DoubleCheck.provider makes the state
		// provider build one state and return it on every get.
		var logger = InstanceFactory.create(new LoggerFactory());
		var state = DoubleCheck.provider(new GomokuGameStateProvider(logger, InstanceFactory.create(new Dimension(size, size)),
				InstanceFactory.create(rules), EmptyGomokuNodeProvider.getInstance()));
		var evaluator = (MoveEvaluator)new MoveEvaluatorProvider(logger, state).get();
		// Starts a fresh game. When the rules use seeds, the move list then begins with the seed
		// record, which the seed test reads at index 0.
		evaluator.state.reset();
		return evaluator;
	}

	static MoveOutcome play(MoveEvaluator evaluator, int row, int column) {
		// The cast result is null when the move is refused, for example after the game ended or on
		// a blocked cell.
		return (MoveOutcome)evaluator.makeMove(GomokuPieceMove.create(Cell.of(row, column)));
	}

	@Test
	void fiveInARowWinsWithItsLineAndEndsTheGame() {
		var evaluator = evaluator(15, GameRules.FIVE_IN_ROW);
		MoveOutcome last = null;
		for (var i = 0; i < 5; i++) {
			// FIRST plays down the anti-diagonal from (3,10) to (7,6). Between those moves SECOND
			// fills row 14, columns 0 to 3, which never reach five.
			last = play(evaluator, 3 + i, 10 - i);
			if (i < 4) {
				assertTrue(last.changedIndices.isEmpty());
				play(evaluator, 14, i);
			}
		}
		// On 15 columns the five indices are 55, 69, 83, 97 and 111, listed from the north-east
		// end.
		assertEquals(List.of(3 * 15 + 10, 4 * 15 + 9, 5 * 15 + 8, 6 * 15 + 7, 7 * 15 + 6), last.changedIndices);
		assertEquals(GameSide.FIRST, evaluator.state.getResult().winner);
		// After the win, every move is refused with null, even on a free cell.
		assertNull(evaluator.makeMove(GomokuPieceMove.create(Cell.of(0, 0))));
	}

	@Test
	void fullBoardWithoutLineIsDrawn() {
		var evaluator = evaluator(3, GameRules.THREE_IN_ROW);
		// FIRST takes the even entries and then 1 0, so the rows read F S F, F S S, S F F: no row,
		// column or diagonal belongs to one side.
		int[][] cells = {{0, 0}, {1, 1}, {2, 2}, {0, 1}, {2, 1}, {2, 0}, {0, 2}, {1, 2}};
		for (var cell : cells)
			play(evaluator, cell[0], cell[1]);
		// Eight of nine cells are filled and no line exists, so the game runs on.
		assertFalse(evaluator.state.getResult().isOver());
		play(evaluator, 1, 0);
		assertEquals(GameResultType.ENDED_DRAW, evaluator.state.getResult().type);
	}

	@Test
	void seedBlocksTheSameCellsAndUndoStopsAtIt() {
		var first = evaluator(9, GameRules.THREE_IN_ROW_WITH_SEEDS);
		var second = evaluator(9, GameRules.THREE_IN_ROW_WITH_SEEDS);
		var seed = first.state.getMoves().get(0).getInitialSeed();
		// The second state must block the same cells, so blocking depends only on the seed.
		second.state.applyMove(GomokuPieceMove.initialSeed(seed));
		var blocked = new ArrayList<Cell>();
		for (var cell : new Dimension(9, 9)) {
			assertEquals(first.state.isBlocked(cell), second.state.isBlocked(cell));
			if (first.state.isBlocked(cell))
				blocked.add(cell);
		}
		assertEquals(5, blocked.size());
		assertNull(first.makeMove(GomokuPieceMove.create(blocked.get(0))));
		// 81 cells minus the 5 blocked leave 76 legal moves.
		assertEquals(76, first.getLegalMoves().size());

		first.makeMove(first.getLegalMoves().get(0));
		// The first undo removes the stone. The second returns false because only the seed record
		// remains, and that record survives.
		assertTrue(first.state.undo());
		assertFalse(first.state.undo());
		assertEquals(seed, first.state.getMoves().get(0).getInitialSeed());
	}

	@Test
	void moveListSurvivesTheCodec() {
		var evaluator = evaluator(15, GameRules.FIVE_IN_ROW);
		// Two corners and the centre cover both ends of the 0 to 14 range.
		play(evaluator, 0, 0);
		play(evaluator, 7, 7);
		play(evaluator, 14, 14);
		var codec = (GomokuMoveCodec)new GomokuMoveCodecProvider(InstanceFactory.create(new Dimension(15, 15))).get();
		var cells = new ArrayList<Cell>();
		// The decoded list holds exactly these three placements, so under FIVE_IN_ROW the move
		// list has no seed record.
		for (var move : codec.decode(codec.encode(evaluator.state.getMoves())))
			cells.add(((GomokuPieceMove)move).getCell());
		assertEquals(List.of(Cell.of(0, 0), Cell.of(7, 7), Cell.of(14, 14)), cells);
	}
}
