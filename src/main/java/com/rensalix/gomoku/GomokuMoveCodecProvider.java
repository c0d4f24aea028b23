/*
 * Dagger factory that builds a new GomokuMoveCodec on each get call, using the dimension the
 * injected provider returns at that moment.
 */
package com.rensalix.gomoku;

import dagger.internal.Factory;

import com.rensalix.serializable.tile.Dimension;

import javax.inject.Provider;

public final class GomokuMoveCodecProvider implements Factory {

	@Override
	public Object get() {
		return new GomokuMoveCodec(dimensionProvider.get());
	}

	public GomokuMoveCodecProvider(Provider<Dimension> dimensionProvider) {
		this.dimensionProvider = dimensionProvider;
	}

	private final Provider<Dimension> dimensionProvider;
}
