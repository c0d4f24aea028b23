/*
 * opponent swaps FIRST and SECOND, so applying it twice gives the same side.
 */
package com.rensalix.serializable.side;

public enum GameSide {

	FIRST, SECOND;

	public GameSide opponent() {
		return this == FIRST ? SECOND : FIRST;
	}
}
