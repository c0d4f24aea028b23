/*
 * Dagger factory that creates a new GomokuDepthLimiter per get call, reading the game type from
 * the injected provider each time.
 */
package com.rensalix.gomoku.ai;

import com.rensalix.buildtools.GoogleGameServicesType;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GomokuDepthLimiterProvider implements Factory {

	@Override
	public Object get() {
		return new GomokuDepthLimiter(gameTypeProvider.get());
	}

	public GomokuDepthLimiterProvider(Provider<GoogleGameServicesType> gameTypeProvider) {
		this.gameTypeProvider = gameTypeProvider;
	}
	
	private final Provider<GoogleGameServicesType> gameTypeProvider;
}
