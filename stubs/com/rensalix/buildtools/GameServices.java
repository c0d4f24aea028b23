/*
 * Stand-in for the store's sign-in and leaderboard service, which this module cannot reach: an
 * account signs in by name alone, with no password or server, and a submitted score is printed
 * instead of sent.
 */
package com.rensalix.buildtools;

import com.rensalix.event.EventBus;
import com.rensalix.event.GameAccountEvent;

import java.io.File;

public final class GameServices {

	/**
	 * @param appName the app whose accounts these are; it names their preferences files
	 * @param folder where the accounts' preferences files are kept
	 */
	public GameServices(EventBus<GameAccountEvent> events, String appName, File folder) {
		this.events = events;
		this.appName = appName;
		this.folder = folder;
	}

	public void signIn(String accountName) {
		account = new GameAccount(accountName, appName, folder);
		events.publish(new GameAccountEvent(account));
	}

	public GameAccount getSignedInGameAccount() {
		return account;
	}

	public void submitScore(String leaderboardId, long score) {
		System.out.println("Leaderboard " + leaderboardId + ": " + score + " submitted for " + account.name);
	}

	private final EventBus<GameAccountEvent> events;
	private final String appName;
	private final File folder;
	private GameAccount account;
}
