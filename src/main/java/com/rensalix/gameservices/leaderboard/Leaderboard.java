/*
 * The manager builds the id from the game type and difficulty in lower case, such as gomoku_easy.
 */
package com.rensalix.gameservices.leaderboard;

public final class Leaderboard {

	public final String id;

	public Leaderboard(String id) {
		this.id = id;
	}
}
