/*
 * Checks catalog lookup by game group and locale. The Vietnamese Gomoku listing is the Caro
 * variant under the Gomoku game-services type, a null locale still finds Tic-tac-toe 4, and a
 * group with no listing for the locale gives null rather than throwing.
 */
package com.rensalix.buildtools;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

class GameCatalogTest {

	@Test
	void findGivesTheFirstListingAddedOrNull() {
		var caro = GameCatalog.find(GameGroup.GOMOKU, AppLocale.VIETNAMESE);
		assertEquals(GameEntry.Listing.TERTIARY, caro.listing);
		assertEquals(GameVariant.CARO, caro.variant);
		assertEquals(GoogleGameServicesType.GOMOKU, caro.gameServicesType);

		var ticTacToe4 = GameCatalog.find(GameGroup.TIC_TAC_TOE_4, null);
		assertEquals(GoogleGameServicesType.TICTACTOE4, ticTacToe4.gameServicesType);

		assertNull(GameCatalog.find(GameGroup.GOMOKU, AppLocale.ARABIC));
	}
}
