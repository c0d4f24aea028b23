/*
 * Encodes each Gomoku move as one byte holding its cell index on the board and decodes it again,
 * filling in the hooks of the shared piece-move codec.
 */
package com.rensalix.gomoku;

import com.rensalix.codec.PieceMoveCodec;
import com.rensalix.serializable.gomoku.models.GomokuPieceMove;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.tile.TileUtils;
import com.rensalix.util.Bytes;

public final class GomokuMoveCodec extends PieceMoveCodec {

	@Override
	protected PieceMove readMove(byte[] bytes, int offset) {
		// Example: on a board with 15 columns, byte 47 gives 47 / 15 = 3 and 47 % 15 = 2. The byte
		// is read unsigned, so indices 0 to 255 decode.
		var index = Bytes.toUnsigned(bytes[offset]);
		var cell = Cell.of(index / dimension.getNumberOfColumns(), index % dimension.getNumberOfColumns());
		return GomokuPieceMove.create(cell);
	}

	@Override
	protected boolean isSeedMove(PieceMove move) {
		return ((GomokuPieceMove)move).isInitialSeed();
	}

	@Override
	protected void writeMove(byte[] bytes, int offset, PieceMove move) {
		bytes[offset] = (byte)TileUtils.toIndex(((GomokuPieceMove)move).getCell(), dimension);
	}

	public GomokuMoveCodec(Dimension dimension) {
		this.dimension = dimension;
	}
	
	private final Dimension dimension;
}
