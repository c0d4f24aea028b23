/*
 * Adds nothing to Indexable, so piece types follow its index and factory contract.
 */
package com.rensalix.piece;

import com.rensalix.index.core.Indexable;

public interface PieceType extends Indexable {
}
