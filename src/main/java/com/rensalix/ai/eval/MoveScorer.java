/*
 * The computer player sorts these values, best first, and searches only the top few moves of each
 * node.
 */
package com.rensalix.ai.eval;

import com.rensalix.ai.search.SearchState;
import com.rensalix.ai.state.ValuedMove;

import java.util.List;

public interface MoveScorer {

	/**
	 * Every legal move of the state, valued for the side to move.
	 */
	List<ValuedMove> scoreMoves(SearchState search);
}
