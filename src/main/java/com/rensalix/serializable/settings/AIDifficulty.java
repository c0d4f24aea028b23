/*
 * Four levels; get maps each level to one of four per-level ints.
 */
package com.rensalix.serializable.settings;

public enum AIDifficulty {

	EASY, MEDIUM, HARD, EXPERT;

	/**
	 * The value given for the level, in the order of the levels.
	 */
	public static int get(AIDifficulty difficulty, int easy, int medium, int hard, int expert) {
		// Any value past HARD, which here means only EXPERT, takes the default branch. A null
		// difficulty makes the switch throw NullPointerException.
		switch (difficulty) {
			case EASY:
				return easy;
			case MEDIUM:
				return medium;
			case HARD:
				return hard;
			default:
				return expert;
		}
	}
}
