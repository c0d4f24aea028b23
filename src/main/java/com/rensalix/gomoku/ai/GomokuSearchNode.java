/*
 * A chained search node that gives its cells, its successor and a copy.
 */
package com.rensalix.gomoku.ai;

import com.rensalix.serializable.tile.Cell;

import java.util.List;

public interface GomokuSearchNode {

	GomokuSearchNode getNext();

	List<Cell> getCells();

	GomokuSearchNode copy();
}
