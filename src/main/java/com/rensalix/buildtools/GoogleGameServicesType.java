/*
 * LeaderboardManager makes one leaderboard for every constant and difficulty, so each new constant
 * adds one leaderboard per difficulty.
 */
package com.rensalix.buildtools;

/**
 * The game as the game services know it: it names the leaderboards a listing uses.
 */
public enum GoogleGameServicesType
{
    GOMOKU, TICTACTOE, TICTACTOE4, CHECKERS_AMERICAN, CHECKERS_BRAZILIAN, CHECKERS_GERMAN, CHECKERS_INTL,
    CHECKERS_ITALIAN, CHECKERS_RUSSIAN, CHECKERS_SPANISH, CHECKERS_THAI
}
