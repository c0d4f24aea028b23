/*
 * Dagger factory, shared as one static instance, that returns a new EmptyGomokuNode from every get
 * call.
 */
package com.rensalix.gomoku.ai;

import dagger.internal.Factory;

public final class EmptyGomokuNodeProvider implements Factory {

	@Override
	public Object get() {
		return new EmptyGomokuNode();
	}

	public static EmptyGomokuNodeProvider getInstance() {
		return instance;
	}

	private static final EmptyGomokuNodeProvider instance = new EmptyGomokuNodeProvider();
}
