/*
 * Stores the board in two row-major int arrays, one slot per cell: one holds each cell's piece
 * type index (-1 when empty) and the other the id given when the piece was placed. Every read
 * rebuilds the piece from its index through the factory, so P must round-trip through getIndex and
 * create. set draws ids from one counter shared by all cells. remove and clear reset only the type
 * array. copy clones both arrays and the counter.
 */
package com.rensalix.grid;

import com.rensalix.index.core.Indexable;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.tile.TileUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Keeps the type index and the id of each cell's piece in arrays; every placed piece gets a new id.
 */
public final class ArrayGrid<P extends Indexable> implements MutableGrid<P> {

	/**
	 * Only types needs filling: EMPTY is -1, and a new int array holds 0s.
	 */
	public ArrayGrid(Indexable.Factory factory, Dimension dimension) {
		this.factory = factory;
		this.dimension = dimension;
		this.types = new int[dimension.getSize()];
		this.ids = new int[dimension.getSize()];
		Arrays.fill(types, EMPTY);
	}

	private ArrayGrid(ArrayGrid<P> source) {
		factory = source.factory;
		dimension = source.dimension;
		types = source.types.clone();
		ids = source.ids.clone();
		nextId = source.nextId;
	}

	@Override
	@SuppressWarnings("unchecked")
	public P getPieceType(Cell cell) {
		// The cell must be inside the board, because toIndex does not check: column 15 on a
		// 15-column board reads the next row's first cell.
		var type = types[TileUtils.toIndex(cell, dimension)];
		return type == EMPTY ? null : (P)factory.create(type);
	}

	@Override
	public int getPieceId(Cell cell) {
		return ids[TileUtils.toIndex(cell, dimension)];
	}

	@Override
	public int getPieceOrdinal(Cell cell) {
		return types[TileUtils.toIndex(cell, dimension)];
	}

	@Override
	public List<Integer> toIndices(List<Cell> cells) {
		var indices = new ArrayList<Integer>();
		for (var cell : cells)
			indices.add(TileUtils.toIndex(cell, dimension));
		return indices;
	}

	@Override
	public Dimension getDimension() {
		return dimension;
	}

	@Override
	public boolean isEmpty(Cell cell) {
		return getPieceOrdinal(cell) == EMPTY;
	}

	@Override
	public boolean isInside(Cell cell) {
		return dimension.isValid(cell);
	}

	@Override
	public void set(Cell cell, P piece) {
		var index = TileUtils.toIndex(cell, dimension);
		types[index] = piece.getIndex();
		// Pre-increment makes the first id 1, so an id of 0 marks a cell that was never set.
		ids[index] = ++nextId;
	}

	@Override
	public void remove(Cell cell) {
		types[TileUtils.toIndex(cell, dimension)] = EMPTY;
	}

	@Override
	public void clear() {
		Arrays.fill(types, EMPTY);
	}

	@Override
	public MutableGrid<P> copy() {
		return new ArrayGrid<>(this);
	}

	private static final int EMPTY = -1;

	private final Indexable.Factory factory;
	private final Dimension dimension;
	private final int[] types;
	private final int[] ids;
	private int nextId;
}
