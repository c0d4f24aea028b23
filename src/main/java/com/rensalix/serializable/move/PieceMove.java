package com.rensalix.serializable.move;

/**
 * A move of a piece game.
 */
public interface PieceMove {
}
