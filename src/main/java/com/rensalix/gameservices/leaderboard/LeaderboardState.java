/*
 * The score starts at zero; the console submits it plus one after each win.
 */
package com.rensalix.gameservices.leaderboard;

/**
 * The score last known on one leaderboard.
 */
public final class LeaderboardState {

	public final Leaderboard leaderboard;
	public long score;

	public LeaderboardState(Leaderboard leaderboard) {
		this.leaderboard = leaderboard;
	}
}
