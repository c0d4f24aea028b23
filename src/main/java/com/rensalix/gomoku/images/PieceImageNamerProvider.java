/*
 * Shared factory whose single instance returns a fresh PieceImageNamer from every get call.
 */
package com.rensalix.gomoku.images;

import dagger.internal.Factory;

public final class PieceImageNamerProvider implements Factory {

    private final static PieceImageNamerProvider INSTANCE = new PieceImageNamerProvider();

    @Override
    public Object get() {
        return new PieceImageNamer();
    }

    public static PieceImageNamerProvider getInstance() {
        return INSTANCE;
    }
}
