/*
 * LeaderboardManager reacts to every such event by reloading the stored score of each leaderboard.
 */
package com.rensalix.event;

import com.rensalix.buildtools.GameAccount;

/**
 * Published when an account signs in.
 */
public final class GameAccountEvent {

	public final GameAccount account;

	public GameAccountEvent(GameAccount account) {
		this.account = account;
	}
}
