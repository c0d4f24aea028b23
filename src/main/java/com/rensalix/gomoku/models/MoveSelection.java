/*
 * Pairs the cell a move was placed on with the cells of the line it formed; the list is empty when
 * no line was formed.
 */
package com.rensalix.gomoku.models;

import com.rensalix.serializable.tile.Cell;

import java.util.List;

public final class MoveSelection {

  public final Cell placedCell;
  public final List<Cell> affectedCells;

  public MoveSelection(Cell placedCell, List<Cell> affectedCells) {
    this.placedCell = placedCell;
    this.affectedCells = affectedCells;
  }
}
