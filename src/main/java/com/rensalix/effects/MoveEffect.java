package com.rensalix.effects;

/**
 * What a move changed on the board.
 */
public interface MoveEffect {
}
