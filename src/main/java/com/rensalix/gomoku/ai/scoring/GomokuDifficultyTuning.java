/*
 * Maps each AI difficulty to a search depth, a noise percentage and a candidate count.
 */
package com.rensalix.gomoku.ai.scoring;

import com.rensalix.ai.DifficultySettings;
import com.rensalix.serializable.settings.AIDifficulty;

/**
 * Search parameters of the Gomoku AI for each difficulty.
 */
public final class GomokuDifficultyTuning implements DifficultySettings {

	@Override
	public int getSearchDepth(AIDifficulty difficulty) {
		// One value per difficulty, in the order AIDifficulty.get uses; along that order depth
		// rises while noise and candidate count fall.
		return AIDifficulty.get(difficulty, 3, 3, 5, 7);
	}

	@Override
	public int getNoisePercent(AIDifficulty difficulty) {
		return AIDifficulty.get(difficulty, 50, 40, 20, 10);
	}

	@Override
	public int getCandidateCount(AIDifficulty difficulty) {
		return AIDifficulty.get(difficulty, 4, 2, 1, 1);
	}
}
