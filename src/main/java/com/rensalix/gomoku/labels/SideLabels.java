package com.rensalix.gomoku.labels;

import com.rensalix.serializable.side.GameSide;
import com.rensalix.text.SideTextProvider;

public final class SideLabels implements SideTextProvider {

    @Override
    public String symbolFor(final GameSide x) {
        // Any side other than FIRST gets O.
        return isFirst(x) ? "X" : "O";
    }

    @Override
    public String winMessageFor(final GameSide x) {
        return isFirst(x) ? "X won!" : "O won!";
    }

    private static boolean isFirst(final GameSide x) {
        return x == GameSide.FIRST;
    }
}
