/*
 * Checks that leaderboard scores belong to the signed-in account and follow it across restarts. A
 * score submitted under one account is not seen under another. When that account signs in again on
 * fresh objects over the same folder, its stored score is loaded and submitted once more. The
 * services, store and manager share one event bus, through which a sign-in reaches the other two.
 */
package com.rensalix.gameservices.leaderboard;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.rensalix.buildtools.GameServices;
import com.rensalix.buildtools.GoogleGameServicesType;
import com.rensalix.event.EventBus;
import com.rensalix.event.GameAccountEvent;
import com.rensalix.serializable.settings.AIDifficulty;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class LeaderboardTest {

	@TempDir
	File folder;

	@Test
	void scoresFollowTheAccountAndAreResubmittedAtTheNextSignIn() {
		var key = new LeaderboardKey(GoogleGameServicesType.GOMOKU, AIDifficulty.HARD);
		var events = new EventBus<GameAccountEvent>();
		var services = new GameServices(events, "gomoku", folder);
		var store = new PreferencesLeaderboardStore(events, services);
		var manager = new LeaderboardManager(events, store, services);
		var id = manager.getState(key).leaderboard.id;
		services.signIn("alice");
		// alice is signed in, so the score is stored in her preferences.
		manager.submitScore(key, id, 3);
		services.signIn("bob");
		// bob has no score of his own, so the same id gives null.
		assertNull(store.getScore(id));

		// A later start: new objects over the same folder.
		events = new EventBus<>();
		services = new GameServices(events, "gomoku", folder);
		store = new PreferencesLeaderboardStore(events, services);
		manager = new LeaderboardManager(events, store, services);
		var printed = new ByteArrayOutputStream();
		var out = System.out;
		// Submissions print to System.out, so it is swapped for a buffer around the sign-in and
		// restored in finally, even if signIn throws.
		System.setOut(new PrintStream(printed, true));
		try {
			services.signIn("alice");
		} finally {
			System.setOut(out);
		}
		// The store gives a long and the state an int, both 3, read back from alice's files on
		// disk.
		assertEquals(3L, store.getScore(id));
		assertEquals(3, manager.getState(key).score);
		assertTrue(printed.toString().contains(id + ": 3 submitted for alice"), printed.toString());
	}
}
