/*
 * Builds a MoveEvaluator on each get call from the logger factory and game state that its
 * providers return at that moment.
 */
package com.rensalix.gomoku.search;

import com.rensalix.gomoku.board.GameState;
import com.rensalix.logging.LoggerFactory;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class MoveEvaluatorProvider implements Factory {

  private final Provider<LoggerFactory> loggerProvider;
  private final Provider<GameState> stateProvider;

  @Override
  public Object get() {
    return new MoveEvaluator(loggerProvider.get(), stateProvider.get());
  }

  public MoveEvaluatorProvider(Provider<LoggerFactory> loggerProvider,
                               Provider<GameState> stateProvider) {
    this.loggerProvider = loggerProvider;
    this.stateProvider = stateProvider;
  }
}
