/*
 * Chooses the computer's move in stages. Sometimes it hands the choice to the picker and does not
 * search. Otherwise it values every root move at no more than two plies, keeps the three best, and
 * values those again at the full depth, which the adapter may cap. Values come from negamax: each
 * ply applies a move on the one shared search state, takes the negated best answer among the
 * scorer's top three, and undoes the move. The move played is drawn at random from the first
 * candidates of the difficulty.
 */
package com.rensalix.ai;

import com.rensalix.ai.config.SearchAdapter;
import com.rensalix.ai.eval.MoveScorer;
import com.rensalix.ai.search.SearchAction;
import com.rensalix.ai.search.SearchState;
import com.rensalix.ai.state.ValuedMove;
import com.rensalix.model.GameModel;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.timecontrol.TimeProfile;
import com.rensalix.util.RandomUtils;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The computer opponent: a negamax search over the scorer's best moves, with some noise by
 * difficulty.
 */
public final class ComputerPlayer {

	public ComputerPlayer(DifficultySettings settings, SearchAdapter<?> adapter, MoveScorer scorer, MovePicker picker) {
		this.settings = settings;
		this.adapter = adapter;
		this.scorer = scorer;
		this.picker = picker;
	}

	/**
	 * The move for the side to move. The search works on a copy, so the model is left as it is.
	 */
	public PieceMove findMove(GameModel<?, ?, ?> model, AIDifficulty difficulty, GameSide side, TimeProfile profile) {
		// With a noise percent of 20, a draw below 20 skips the search entirely.
		if (RandomUtils.nextInt(100) < settings.getNoisePercent(difficulty))
			return picker.pickMove(model, side, profile);
		var depth = adapter.limitDepth(model, settings.getSearchDepth(difficulty));
		var state = adapter.toSearchState(model);
		// Every root move is first looked at two plies deep, so that a move stopping the other
		// side's immediate win is among the few searched to the full depth.
		var values = new HashMap<ValuedMove, Integer>();
		// The comparator reads the map at sort time, so each sort uses the values put into the map
		// just before it.
		Comparator<ValuedMove> byValue = Comparator.comparing((ValuedMove move) -> values.get(move)).reversed();
		var moves = scoredMoves(state);
		for (var move : moves)
			values.put(move, value(state, move, Math.min(depth, 2)));
		moves.sort(byValue);
		// With depth 4 and ten root moves, all ten are valued at two plies, and only the top three
		// are valued again at four.
		moves = best(moves);
		for (var move : moves)
			values.put(move, value(state, move, depth));
		moves.sort(byValue);
		// A candidate count of 2 draws between the first two moves of the re-sorted list.
		var candidates = Math.min(settings.getCandidateCount(difficulty), moves.size());
		return (PieceMove)moves.get(RandomUtils.nextInt(candidates));
	}

	/**
	 * The best value the side to move can reach within depth plies.
	 */
	private int search(SearchState state, int depth) {
		var best = Integer.MIN_VALUE;
		// Only the scorer's top SEARCH_WIDTH moves are followed, so each node makes at most three
		// recursive calls.
		for (var move : best(scoredMoves(state)))
			best = Math.max(best, value(state, move, depth));
		return best;
	}

	/**
	 * The move's value for the side playing it: the scorer's on the last ply or where the move
	 * ends the game, else the negated value of the best answer.
	 */
	private int value(SearchState state, ValuedMove move, int depth) {
		if (depth <= 1)
			return move.getValue();
		state.applyAction((SearchAction)move);
		// A game-ending move keeps the scorer's value instead of searching a finished position.
		// Otherwise the answer's value is negated, because it is the other side's value.
		var value = state.getResult().isOver() ? move.getValue() : -search(state, depth - 1);
		// Undoing before returning leaves the state as the caller had it, which the loops over
		// sibling moves rely on.
		state.undoLast();
		return value;
	}

	/**
	 * The state's moves with the scorer's values, best first; ties keep the scorer's order.
	 */
	private List<ValuedMove> scoredMoves(SearchState state) {
		// Copied into a new list, so sorting never changes the scorer's list.
		var moves = new ArrayList<>(scorer.scoreMoves(state));
		moves.sort(Comparator.comparingInt(ValuedMove::getValue).reversed());
		return moves;
	}

	private static List<ValuedMove> best(List<ValuedMove> moves) {
		// Returns a copy rather than a view, so sorting the result cannot reorder the list it came
		// from.
		return new ArrayList<>(moves.subList(0, Math.min(SEARCH_WIDTH, moves.size())));
	}

	/** How many moves of each node are searched deeper. */
	private static final int SEARCH_WIDTH = 3;

	private final DifficultySettings settings;
	private final SearchAdapter<?> adapter;
	private final MoveScorer scorer;
	private final MovePicker picker;
}
