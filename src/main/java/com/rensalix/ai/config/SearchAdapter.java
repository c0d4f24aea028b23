/*
 * The computer player caps its depth with limitDepth, then searches the state from toSearchState,
 * applying and undoing moves on it.
 */
package com.rensalix.ai.config;

import com.rensalix.ai.search.SearchState;
import com.rensalix.model.GameModel;

/**
 * Adapts a game to the search: its depth and the state the search works on.
 */
public interface SearchAdapter<M> {

	int limitDepth(GameModel<?, ?, ?> search, int depth);

	SearchState toSearchState(GameModel<?, ?, ?> search);
}
