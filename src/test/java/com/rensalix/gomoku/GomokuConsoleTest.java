/*
 * Runs the console game end to end with scripted input and captured output. All runs in one test
 * share a temporary folder, in which games persist. run requires exit code 0 and returns the whole
 * transcript. The arguments name the listing by group and locale, as the refusal message shows,
 * then give a difficulty and a name.
 */
package com.rensalix.gomoku;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.io.StringReader;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class GomokuConsoleTest {

	@TempDir
	File folder;

	private String run(String input, String... args) throws IOException {
		var printed = new ByteArrayOutputStream();
		var code = GomokuConsole.run(args, new BufferedReader(new StringReader(input)), new PrintStream(printed, true), folder);
		// Passing the transcript as the message shows all output when the code is not 0.
		assertEquals(0, code, printed.toString());
		return printed.toString();
	}

	@Test
	void playsTicTacToeToItsEnd() throws IOException {
		// Every cell in turn: each is taken by the player or already taken, so the game ends.
		var printed = run("3 3\n0 0\n0 1\n0 2\n1 0\n1 1\n1 2\n2 0\n2 1\n2 2\nquit\n", "TIC_TAC_TOE", "none", "EXPERT", "ann");
		assertTrue(printed.contains("Off the board: 3 3"), printed);
		assertTrue(printed.contains("X at 0 0 (X"), printed);
		assertTrue(printed.contains("X won!") || printed.contains("O won!") || printed.contains("Draw."), printed);
	}

	private static String lastBoard(String printed) {
		// The last column header starts the board printed before the last prompt, and cutting at
		// the next "Your move" keeps exactly that board, so runs can be compared.
		var start = printed.lastIndexOf("    0  1");
		return printed.substring(start, printed.indexOf("Your move", start));
	}

	@Test
	void resumesAnUnfinishedGame() throws IOException {
		// The seed blocks cells at random: the player takes a free cell of row 4.
		var row = lastBoard(run("quit\n", "TIC_TAC_TOE_4", "none", "EASY", "ann")).split("\n")[5];
		// Header digits sit at 4, 7, 10 and so on, so a free cell in column c shows " . " from
		// index 3 + 3c; index 9 gives (9 - 3) / 3 = column 2.
		var move = "4 " + (row.indexOf(" . ", 3) - 3) / 3;
		// The cell was read from the first run's board. It is free here only because this run
		// resumes that same game, blocked cells included.
		var played = lastBoard(run(move + "\nquit\n", "TIC_TAC_TOE_4", "none", "EASY", "ann"));
		assertTrue(played.contains("X") && played.contains("O"), played);
		// A third run that only quits must report the resume and show the board as the second run
		// left it.
		var printed = run("quit\n", "TIC_TAC_TOE_4", "none", "EASY", "ann");
		assertTrue(printed.contains("Resumed your unfinished game."), printed);
		assertEquals(played, lastBoard(printed));
	}

	@Test
	void refusesAnUnknownListing() throws IOException {
		var printed = new ByteArrayOutputStream();
		// Calls GomokuConsole directly, since run demands exit code 0. Here it must be 1, and the
		// message must be the only output.
		var code = GomokuConsole.run(new String[] {"GOMOKU", "ARABIC", "EASY", "ann"}, new BufferedReader(new StringReader("")),
				new PrintStream(printed, true), folder);
		assertEquals(1, code);
		assertEquals("No listing of this module for GOMOKU ARABIC\n", printed.toString());
	}
}
