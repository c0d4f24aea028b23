/*
 * Dagger factory, held as one static instance, that returns a new GomokuDifficultyTuning from each
 * get call.
 */
package com.rensalix.gomoku.ai.scoring;

import dagger.internal.Factory;

public final class GomokuDifficultyTuningProvider implements Factory {

	@Override
	public Object get() {
		return new GomokuDifficultyTuning();
	}

	public static GomokuDifficultyTuningProvider getInstance() {
		return instance;
	}
	
	private static final GomokuDifficultyTuningProvider instance = new GomokuDifficultyTuningProvider();
}
