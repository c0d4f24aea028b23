/*
 * The search reads the value and keeps it as final when the move ends the game.
 */
package com.rensalix.ai.state;

/**
 * A move with the value a scorer gave it, for the side that plays it.
 */
public interface ValuedMove {

	void setValue(int value);

	int getValue();
}
