/*
 * Declares reading, saving and callback-based loading of one long score per leaderboard id.
 */
package com.rensalix.gameservices.leaderboard;

import com.rensalix.async.callback.Callback;

public interface LeaderboardStore {

	Long getScore(String leaderboardId);

	void saveScore(String leaderboardId, long score);

	void loadScore(String leaderboardId, Callback<Long> callback);
}
