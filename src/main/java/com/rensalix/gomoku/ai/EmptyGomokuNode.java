/*
 * Terminal search node with no cells. Its next node is itself, so walking the chain stays on it.
 */
package com.rensalix.gomoku.ai;

import com.google.common.collect.ImmutableList;
import com.rensalix.serializable.tile.Cell;

import java.util.List;

public final class EmptyGomokuNode implements GomokuSearchNode {

	@Override
	public GomokuSearchNode getNext() {
		return this;
	}

	@Override
	public List<Cell> getCells() {
		return ImmutableList.of();
	}

	@Override
	public GomokuSearchNode copy() {
		return new EmptyGomokuNode();
	}
}
