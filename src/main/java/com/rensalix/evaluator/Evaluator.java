/*
 * The console's computer player searches on a copy, so the game on screen is not touched.
 */
package com.rensalix.evaluator;

public interface Evaluator {

	/**
	 * An evaluator on a copy of the game, for trying moves without touching this one.
	 */
	Evaluator copy();
}
