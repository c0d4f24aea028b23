/*
 * Serves as two kinds of record, told apart by a null cell: a placement on a cell with seed 0, or
 * a seed record with no cell that fixes the blocked cells. value is the only mutable field; it is
 * written through ValuedMove and is 0 until set.
 */
package com.rensalix.serializable.gomoku.models;

import com.rensalix.ai.search.SearchAction;
import com.rensalix.ai.state.ValuedMove;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Cell;

/**
 * A piece placed on a cell, or the seed record that fixes which cells start blocked.
 */
public final class GomokuPieceMove implements PieceMove, SearchAction, ValuedMove {

	public static GomokuPieceMove create(Cell cell) {
		return new GomokuPieceMove(cell, 0);
	}

	/**
	 * getCell returns null for such a record, so check isInitialSeed before using the cell.
	 */
	public static GomokuPieceMove initialSeed(int seed) {
		return new GomokuPieceMove(null, seed);
	}

	public boolean isInitialSeed() {
		return cell == null;
	}

	public int getInitialSeed() {
		return initialSeed;
	}

	public Cell getCell() {
		return cell;
	}

	@Override
	public void setValue(int value) {
		this.value = value;
	}

	@Override
	public int getValue() {
		return value;
	}

	private GomokuPieceMove(Cell cell, int initialSeed) {
		this.cell = cell;
		this.initialSeed = initialSeed;
	}

	/**
	 * With no equals override, two moves on one cell are different objects, so compare their
	 * cells, as ComputerPlayerTest does.
	 */
	private final Cell cell;
	private final int initialSeed;
	private int value;
}
