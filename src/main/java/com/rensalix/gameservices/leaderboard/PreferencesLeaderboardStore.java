/*
 * Keeps leaderboard scores as longs in per-account preferences, keyed by leaderboard id. The
 * preferences object is replaced on each game account event, so before the first event it is null:
 * reads then return null and saves throw.
 */
package com.rensalix.gameservices.leaderboard;

import com.badlogic.gdx.Preferences;
import com.rensalix.async.callback.Callback;
import com.rensalix.buildtools.GameServices;
import com.rensalix.event.EventBus;
import com.rensalix.event.EventListeners;
import com.rensalix.event.GameAccountEvent;

/**
 * The implementation of {@link LeaderboardStore} interface.
 * This class stores scores in preferences.
 */
public final class PreferencesLeaderboardStore implements LeaderboardStore {

	public PreferencesLeaderboardStore(EventBus<GameAccountEvent> events, GameServices gameServices) {
		this.gameServices = gameServices;
		// Every event passes the filter, and the preferences come from the currently signed-in
		// account, not from the event.
		events.subscribe(EventListeners.create(account -> true, account -> {
			this.preferences = this.gameServices.getSignedInGameAccount().getPreferencesWithAppName("leaderboard_");
		}));
	}

	@Override
	public Long getScore(String leaderboardId) {
		Long result = null;
		// Any runtime failure, including a missing preferences object, gives null, just as an
		// absent key does.
		try {
			if (preferences.contains(leaderboardId))
				result = preferences.getLong(leaderboardId);
		} catch (RuntimeException e) {
		}
		return result;
	}

	@Override
	public void saveScore(String leaderboardId, long score) {
		// A write failure is passed on, so the caller knows the score was not kept.
		try {
			preferences.putLong(leaderboardId, score);
			preferences.flush();
		} catch (RuntimeException e) {
			throw new IllegalStateException("Score not kept for " + leaderboardId, e);
		}
	}

	@Override
	public void loadScore(String leaderboardId, Callback<Long> callback) {
		// Completes at once on the calling thread, with the same value getScore returns.
		callback.onResult(getScore(leaderboardId));
	}

	Preferences preferences;
	final GameServices gameServices;
}
