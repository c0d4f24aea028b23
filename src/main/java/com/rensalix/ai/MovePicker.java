/*
 * The computer player calls this instead of searching when its noise draw falls below the
 * difficulty's percent.
 */
package com.rensalix.ai;

import com.rensalix.model.GameModel;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.timecontrol.TimeProfile;

/**
 * Picks a move without searching.
 */
public interface MovePicker {

	PieceMove pickMove(GameModel<?, ?, ?> search, GameSide side, TimeProfile profile);
}
