/*
 * Encoding drops the seed moves and lets the subclass write each remaining move at its own index,
 * so the array is as long as the number of non-seed moves. Decoding reads one move from each byte
 * and never yields a seed, so a caller replays the seed before the decoded moves. Empty input
 * gives an empty array or list.
 */
package com.rensalix.codec;

import com.rensalix.serializable.move.PieceMove;

import java.util.ArrayList;
import java.util.List;

/**
 * Writes a move list as one byte a move. Seed moves are left out: whoever saves a game keeps the
 * seed beside the bytes.
 */
public abstract class PieceMoveCodec {

	public byte[] encode(List<? extends PieceMove> moves) {
		var written = new ArrayList<PieceMove>();
		for (var move : moves) {
			if (!isSeedMove(move))
				written.add(move);
		}
		var bytes = new byte[written.size()];
		for (var i = 0; i < bytes.length; i++)
			writeMove(bytes, i, written.get(i));
		return bytes;
	}

	public List<PieceMove> decode(byte[] bytes) {
		var moves = new ArrayList<PieceMove>();
		for (var i = 0; i < bytes.length; i++)
			moves.add(readMove(bytes, i));
		return moves;
	}

	protected abstract boolean isSeedMove(PieceMove move);

	/**
	 * The offset is both the move's index in the written list and its byte index.
	 */
	protected abstract void writeMove(byte[] bytes, int offset, PieceMove move);

	protected abstract PieceMove readMove(byte[] bytes, int offset);
}
