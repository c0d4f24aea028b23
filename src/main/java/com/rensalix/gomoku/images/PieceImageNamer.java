/*
 * Picks an image file name for a piece at random on each call: X names with five possible draws
 * for the first side and O names with four for the second. The same type can therefore get
 * different images.
 */
package com.rensalix.gomoku.images;

import com.rensalix.assets.PieceImageResolver;
import com.rensalix.gomoku.models.GomokuPieceType;
import com.rensalix.piece.PieceType;
import com.rensalix.util.RandomUtils;

public final class PieceImageNamer implements PieceImageResolver {

    @Override
    public String getImageName(final PieceType type) {
        final GomokuPieceType pieceType = (GomokuPieceType) type;
        switch (pieceType) {
            case FIRST:
                return "X" + (RandomUtils.nextInt(5) + 1) + ".png";
            case SECOND:
                return "O" + (RandomUtils.nextInt(4) + 1) + ".png";
            default:
                throw new IllegalArgumentException();
        }
    }
}
