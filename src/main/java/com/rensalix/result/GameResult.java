/*
 * ongoing and draw return shared instances, while each win builds a new one carrying its winner.
 * There is no equals, so compare type rather than references. isOver is true for both ended types.
 */
package com.rensalix.result;

import com.rensalix.serializable.side.GameSide;

/**
 * How a game stands; winner is null unless a side won.
 */
public final class GameResult {

	public static GameResult ongoing() {
		return ONGOING;
	}

	public static GameResult win(GameSide winner) {
		return new GameResult(GameResultType.ENDED_WIN, winner);
	}

	public static GameResult draw() {
		return DRAW;
	}

	public boolean isOver() {
		return type != GameResultType.ONGOING;
	}

	public final GameResultType type;
	public final GameSide winner;

	private GameResult(GameResultType type, GameSide winner) {
		this.type = type;
		this.winner = winner;
	}

	private static final GameResult ONGOING = new GameResult(GameResultType.ONGOING, null);
	private static final GameResult DRAW = new GameResult(GameResultType.ENDED_DRAW, null);
}
