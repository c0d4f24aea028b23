/*
 * Shared factory whose single instance returns a new PieceMoveFactory from every get call.
 */
package com.rensalix.gomoku.moves;

import dagger.internal.Factory;

public final class PieceMoveFactoryProvider implements Factory {

    private final static PieceMoveFactoryProvider INSTANCE = new PieceMoveFactoryProvider();

    @Override
    public Object get() {
        return new PieceMoveFactory();
    }

    public static PieceMoveFactoryProvider getInstance() {
        return INSTANCE;
    }
}
