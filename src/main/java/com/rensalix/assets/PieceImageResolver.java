/*
 * Maps a piece type to the name of the image drawn for it.
 */
package com.rensalix.assets;

import com.rensalix.piece.PieceType;

public interface PieceImageResolver {

	String getImageName(PieceType type);
}
