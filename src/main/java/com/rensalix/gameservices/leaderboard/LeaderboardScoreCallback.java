/*
 * Takes a loaded score and, when there is one, stores it in the shared leaderboard state and
 * submits it to the manager under the key.
 */
package com.rensalix.gameservices.leaderboard;

import com.rensalix.async.callback.Callback;

public final class LeaderboardScoreCallback implements Callback<Long> {

    private final LeaderboardState holder;
    private final LeaderboardManager manager;
    private final LeaderboardKey key;

    public LeaderboardScoreCallback(LeaderboardState holder, LeaderboardManager manager, LeaderboardKey key) {
        this.holder = holder;
        this.manager = manager;
        this.key = key;
    }

    @Override
    public void onResult(Long previousScore) {
        // A null result means no score was stored, so the state is left as is and nothing is
        // submitted.
        if (previousScore != null) {
            holder.score = previousScore;
            manager.submitScore(key, holder.leaderboard.id, previousScore);
        }
    }
}
