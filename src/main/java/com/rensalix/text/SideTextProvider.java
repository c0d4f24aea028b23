/*
 * Display text for each side: a symbol and a win message per GameSide.
 */
package com.rensalix.text;

import com.rensalix.serializable.side.GameSide;

public interface SideTextProvider {

	String symbolFor(GameSide side);

	String winMessageFor(GameSide side);
}
