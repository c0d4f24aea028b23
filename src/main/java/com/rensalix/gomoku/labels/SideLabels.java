/*
 * Turns a game side into display text: the first side is shown as X and any other side as O, both
 * as a symbol and in the win message.
 */
package com.rensalix.gomoku.labels;

import com.rensalix.serializable.side.GameSide;
import com.rensalix.text.SideTextProvider;

public final class SideLabels implements SideTextProvider {

    @Override
    public String symbolFor(final GameSide side) {
        return isFirst(side) ? "X" : "O";
    }

    @Override
    public String winMessageFor(final GameSide side) {
        return isFirst(side) ? "X won!" : "O won!";
    }

    private static boolean isFirst(final GameSide side) {
        return side == GameSide.FIRST;
    }
}
