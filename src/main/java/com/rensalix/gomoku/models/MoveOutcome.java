/*
 * Carries what a move changed: the piece now on the placed cell and the grid indices of the cells
 * in any line it completed. The list is kept as given, and toString shows only the new piece.
 */
package com.rensalix.gomoku.models;

import com.google.common.base.MoreObjects;
import com.rensalix.effects.MoveEffect;
import com.rensalix.piece.Piece;
import com.rensalix.serializable.tile.Cell;

import java.util.List;

public final class MoveOutcome implements MoveEffect {

  public final Piece<GomokuPieceType, Cell> newPiece;

  public final List<Integer> changedIndices;

  public MoveOutcome(Piece<GomokuPieceType, Cell> newPiece,
                     List<Integer> changedIndices) {
    this.newPiece = newPiece;
    this.changedIndices = changedIndices;
  }

  @Override
  public String toString() {
    return MoreObjects.toStringHelper(this).add("newPiece", newPiece).toString();
  }
}
