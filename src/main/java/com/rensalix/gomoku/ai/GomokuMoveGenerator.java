package com.rensalix.gomoku.ai;

import com.rensalix.ai.MovePicker;
import com.rensalix.collection.CellSet;
import com.rensalix.gomoku.board.GomokuGameState;
import com.rensalix.gomoku.search.MoveEvaluator;
import com.rensalix.model.GameModel;
import com.rensalix.random.RandomPicker;
import com.rensalix.serializable.gomoku.models.GomokuPieceMove;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.timecontrol.TimeProfile;
import com.rensalix.tile.Direction;

import java.util.ArrayList;

public final class GomokuMoveGenerator implements MovePicker {

	@Override
	public PieceMove pickMove(GameModel search, GameSide side, TimeProfile profile) {
		var gamestate = (GomokuGameState)((MoveEvaluator)search).state;
		var legals = new ArrayList<GomokuPieceMove>();
		var adjecents = new CellSet(gamestate.boardSize);
		// Collect the empty tracked cells and the empty cells up to two steps away from them in every
		// direction; a random one of these is picked, falling back to any legal move.
		for (var r : gamestate.ai.getCells()) {
			// An off-board or occupied listed cell contributes neither itself nor its neighbours.
			if (gamestate.boardSize.isValid(r) && gamestate.pieces.isEmpty(r)) {
				adjecents.add(r);
				for (var direction: Direction.ALL) {
					var s = r;
					// The walk steps on past occupied cells, so a free cell two steps away is
					// added even when the cell between is taken.
					for (var i = 0; i < 2; ++i) {
						s = s.apply(direction);
						if (gamestate.boardSize.isValid(s) && gamestate.pieces.isEmpty(s))
							adjecents.add(s);
					}
				}
			}
		}

		// Walking the board turns the set into a list in board order with no duplicates.
		for (var r : gamestate.boardSize) {
			if (adjecents.contains(r))
				legals.add(GomokuPieceMove.create(r));
		}
		// With no free cell near the listed ones, any legal move is picked at random.
		return !legals.isEmpty() ? RandomPicker.pick(legals)
				: RandomPicker.pick(gamestate.legalMoves());
	}
	
}
