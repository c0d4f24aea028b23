/*
 * Each applyAction must be matched by one undoLast, in reverse order, so the search leaves the
 * position as it found it.
 */
package com.rensalix.ai.search;

import com.rensalix.result.GameResult;

import java.util.List;

/**
 * A game position the search plays moves on and takes them back.
 */
public interface SearchState {

	List<SearchAction> getChildren();

	void applyAction(SearchAction action);

	void undoLast();

	GameResult getResult();
}
