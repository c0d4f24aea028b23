/*
 * Builds a new GomokuGameState on each get call from four injected providers, asking each for its
 * value at that moment. Every instance gets whatever logger factory, board size, rules and search
 * node those providers return then.
 */
package com.rensalix.gomoku.board;

import com.rensalix.gomoku.ai.GomokuSearchNode;
import com.rensalix.logging.LoggerFactory;
import com.rensalix.serializable.tile.Dimension;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class GomokuGameStateProvider implements Factory {

  private final Provider<LoggerFactory> loggerProvider;
  private final Provider<Dimension> dimensionProvider;
  private final Provider<GameRules> configProvider;
  private final Provider<GomokuSearchNode> aiProvider;

  @Override
  public Object get() {
    return new GomokuGameState(
        loggerProvider.get(),
        dimensionProvider.get(),
        configProvider.get(),
        aiProvider.get()
    );
  }

  /**
   * The providers are stored, not resolved, so nothing is built until get is called.
   */
  public GomokuGameStateProvider(Provider<LoggerFactory> loggerProvider,
                                 Provider<Dimension> dimensionProvider,
                                 Provider<GameRules> configProvider,
                                 Provider<GomokuSearchNode> aiProvider) {
    this.loggerProvider = loggerProvider;
    this.dimensionProvider = dimensionProvider;
    this.configProvider = configProvider;
    this.aiProvider = aiProvider;
  }
}
