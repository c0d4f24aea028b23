/*
 * Tuning by difficulty for the computer player: search depth, the percent of moves played without
 * a search, and the candidate count.
 */
package com.rensalix.ai;

import com.rensalix.serializable.settings.AIDifficulty;

public interface DifficultySettings {

	int getSearchDepth(AIDifficulty difficulty);

	int getNoisePercent(AIDifficulty difficulty);

	int getCandidateCount(AIDifficulty difficulty);
}
