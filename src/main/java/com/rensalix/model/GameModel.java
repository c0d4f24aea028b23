package com.rensalix.model;

/**
 * A game as the computer opponent is handed it.
 */
public interface GameModel<P, C, D> {
}
