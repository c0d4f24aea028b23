/*
 * ONGOING is the only value for which GameResult.isOver is false.
 */
package com.rensalix.result;

public enum GameResultType {

	ONGOING, ENDED_WIN, ENDED_DRAW
}
