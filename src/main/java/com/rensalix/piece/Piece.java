/*
 * Immutable record of a placed piece. There is no equals override, so two Pieces compare by
 * identity. Guava's helper prints, for example, Piece{cell=3 4, type=…, id=7}.
 */
package com.rensalix.piece;

import com.google.common.base.MoreObjects;

/**
 * A piece on the board: where it stands, its type and the id the grid gave it.
 */
public final class Piece<T, C> {

	public final C cell;
	public final T type;
	public final int id;

	public Piece(C cell, T type, int id) {
		this.cell = cell;
		this.type = type;
		this.id = id;
	}

	@Override
	public String toString() {
		return MoreObjects.toStringHelper(this).add("cell", cell).add("type", type).add("id", id).toString();
	}
}
