/*
 * Shared factory whose single instance returns a new SideLabels from every get call.
 */
package com.rensalix.gomoku.labels;

import dagger.internal.Factory;

public final class SideLabelsProvider implements Factory {

    private final static SideLabelsProvider INSTANCE = new SideLabelsProvider();

    @Override
    public Object get() {
        return new SideLabels();
    }

    public static SideLabelsProvider getInstance() {
        return INSTANCE;
    }
}
