/*
 * Defines the two piece types, one per side, and lets the grid rebuild a type from its stored
 * index.
 */
package com.rensalix.gomoku.models;

import com.rensalix.index.core.Indexable;
import com.rensalix.piece.PieceType;
import com.rensalix.serializable.side.GameSide;

/**
 * A Gomoku piece type can be either a nought or cross.
 */
public enum GomokuPieceType implements PieceType {

  FIRST, SECOND;

  /**
   * Cached once so create does not copy the values array on every call.
   */
  private static final GomokuPieceType[] ALL = values();

  /**
   * The index is the ordinal, so 0 is FIRST and 1 is SECOND; create reverses this mapping.
   */
  @Override
  public int getIndex() {
    return ordinal();
  }

  public static GomokuPieceType fromSide(final GameSide side) {
    // Any side other than FIRST maps to SECOND.
    return side == GameSide.FIRST ? FIRST : SECOND;
  }

  public final static class PieceTypeFactory implements Indexable.Factory {

    @Override
    public Indexable create(final int index) {
      return ALL[index];
    }
  }
}
