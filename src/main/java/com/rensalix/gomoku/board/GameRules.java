/*
 * Holds an immutable rule set: how many pieces in a row win and how many cells are blocked at
 * random before play. The constructor is private, so only the three presets exist.
 */
package com.rensalix.gomoku.board;

public final class GameRules {

  public static final GameRules FIVE_IN_ROW = new GameRules(5, 0);

  public static final GameRules THREE_IN_ROW = new GameRules(3, 0);

  public static final GameRules THREE_IN_ROW_WITH_SEEDS = new GameRules(3, 5);

  final int winLength;
  /**
   * Zero means no blocked cells and no seed entry in the move list.
   */
  final int seedCount;

  private GameRules(final int winLength, final int seedCount) {
    this.winLength = winLength;
    this.seedCount = seedCount;
  }

  public boolean hasSeeds() {
    return seedCount > 0;
  }
}
