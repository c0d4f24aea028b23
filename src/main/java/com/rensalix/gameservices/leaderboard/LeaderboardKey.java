package com.rensalix.gameservices.leaderboard;

import com.rensalix.buildtools.GoogleGameServicesType;
import com.rensalix.serializable.settings.AIDifficulty;

/**
 * Which leaderboard: one a game type and difficulty.
 */
public record LeaderboardKey(GoogleGameServicesType gameType, AIDifficulty difficulty) {
}
