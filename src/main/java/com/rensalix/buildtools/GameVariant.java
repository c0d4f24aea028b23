/*
 * Null on an entry unless the builder's withVariant set it.
 */
package com.rensalix.buildtools;

/**
 * The rules variant a listing plays.
 */
public enum GameVariant
{
    GOMOKU, CARO, REVERSI, CHECKERS_STANDARD, CHECKERS_LATIN, CHECKERS_INTERNATIONAL
}
