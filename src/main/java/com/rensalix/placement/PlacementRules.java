/*
 * Single check for whether a cell may be played, generic in the cell type.
 */
package com.rensalix.placement;

public interface PlacementRules<C> {

	boolean isAvailable(C cell);
}
