/*
 * Creates one state for every game type and difficulty at construction, so getState finds a state
 * for any key made from two of those constants. submitScore updates the in-memory state, saves the
 * score in the store and sends it to the game services, in that order. On every account event it
 * asks the store to load each leaderboard's score, passing a callback that holds the state, the
 * manager and the key.
 */
package com.rensalix.gameservices.leaderboard;

import com.rensalix.buildtools.GameServices;
import com.rensalix.buildtools.GoogleGameServicesType;
import com.rensalix.event.EventBus;
import com.rensalix.event.EventListeners;
import com.rensalix.event.GameAccountEvent;
import com.rensalix.serializable.settings.AIDifficulty;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keeps one state a leaderboard, stores every submitted score and hands it to the game services.
 * When an account signs in, the scores stored for it are loaded and submitted again.
 */
public final class LeaderboardManager {

	public LeaderboardManager(EventBus<GameAccountEvent> events, LeaderboardStore store, GameServices gameServices) {
		this.store = store;
		this.gameServices = gameServices;
		for (var gameType : GoogleGameServicesType.values()) {
			for (var difficulty : AIDifficulty.values()) {
				var key = new LeaderboardKey(gameType, difficulty);
				// For example, TICTACTOE4 with EASY gives the id tictactoe4_easy.
				states.put(key, new LeaderboardState(new Leaderboard(gameType.name().toLowerCase() + "_" + difficulty.name().toLowerCase())));
			}
		}
		// Subscribed after the store, so the store already holds the new account's preferences.
		events.subscribe(EventListeners.create(event -> true, event -> {
			for (var entry : states.entrySet())
				store.loadScore(entry.getValue().leaderboard.id, new LeaderboardScoreCallback(entry.getValue(), this, entry.getKey()));
		}));
	}

	public LeaderboardState getState(LeaderboardKey key) {
		return states.get(key);
	}

	/**
	 * The id is used as given and not checked against the key; the console passes the key's own
	 * id.
	 */
	public void submitScore(LeaderboardKey key, String leaderboardId, long score) {
		states.get(key).score = score;
		store.saveScore(leaderboardId, score);
		gameServices.submitScore(leaderboardId, score);
	}

	/**
	 * LinkedHashMap keeps insertion order, so loads are requested by game type, then by
	 * difficulty.
	 */
	private final Map<LeaderboardKey, LeaderboardState> states = new LinkedHashMap<>();
	private final LeaderboardStore store;
	private final GameServices gameServices;
}
