/*
 * Dagger factory kept as one static instance; each get call returns a new GomokuBoardScorer.
 */
package com.rensalix.gomoku.ai.scoring;

import dagger.internal.Factory;

public final class GomokuBoardScorerProvider implements Factory {

	@Override
	public Object get() {
		return new GomokuBoardScorer();
	}

	public static GomokuBoardScorerProvider getInstance() {
		return instance;
	}
	
	private static final GomokuBoardScorerProvider instance = new GomokuBoardScorerProvider();
}
