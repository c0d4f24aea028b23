/*
 * Runs a text game of gomoku or tic-tac-toe against the computer. main picks a data folder and the
 * standard streams, and run checks the four arguments and finds the listing. The constructor takes
 * the board size and rules from the listing's game services type, wires the game state, evaluator,
 * codec and computer player by hand, signs the account in and opens its saved preferences. play
 * resumes or starts a game and loops: the computer answers whenever it is the second side's turn,
 * and otherwise one input line is read. After every change, save rewrites the preferences so an
 * unfinished game survives a restart.
 */
package com.rensalix.gomoku;

import com.badlogic.gdx.Preferences;
import com.rensalix.ai.ComputerPlayer;
import com.rensalix.ai.DifficultySettings;
import com.rensalix.ai.config.SearchAdapter;
import com.rensalix.ai.eval.MoveScorer;
import com.rensalix.buildtools.AppLocale;
import com.rensalix.buildtools.GameCatalog;
import com.rensalix.buildtools.GameEntry;
import com.rensalix.buildtools.GameGroup;
import com.rensalix.buildtools.GameServices;
import com.rensalix.buildtools.GoogleGameServicesType;
import com.rensalix.event.EventBus;
import com.rensalix.event.GameAccountEvent;
import com.rensalix.gameservices.leaderboard.LeaderboardKey;
import com.rensalix.gameservices.leaderboard.LeaderboardManager;
import com.rensalix.gameservices.leaderboard.PreferencesLeaderboardStore;
import com.rensalix.gomoku.ai.EmptyGomokuNodeProvider;
import com.rensalix.gomoku.ai.GomokuDepthLimiterProvider;
import com.rensalix.gomoku.ai.GomokuMoveGenerator;
import com.rensalix.gomoku.ai.scoring.GomokuBoardScorerProvider;
import com.rensalix.gomoku.ai.scoring.GomokuDifficultyTuningProvider;
import com.rensalix.gomoku.board.GameRules;
import com.rensalix.gomoku.board.GameState;
import com.rensalix.gomoku.board.GomokuGameStateProvider;
import com.rensalix.gomoku.images.PieceImageNamer;
import com.rensalix.gomoku.images.PieceImageNamerProvider;
import com.rensalix.gomoku.labels.SideLabels;
import com.rensalix.gomoku.labels.SideLabelsProvider;
import com.rensalix.gomoku.models.GomokuPieceType;
import com.rensalix.gomoku.models.MoveOutcome;
import com.rensalix.gomoku.moves.PieceMoveFactory;
import com.rensalix.gomoku.moves.PieceMoveFactoryProvider;
import com.rensalix.gomoku.search.MoveEvaluator;
import com.rensalix.gomoku.search.MoveEvaluatorProvider;
import com.rensalix.logging.LoggerFactory;
import com.rensalix.model.GameModel;
import com.rensalix.serializable.gomoku.models.GomokuPieceMove;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.serializable.timecontrol.TimeProfile;
import com.rensalix.tile.TileUtils;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.EnumSet;
import java.util.List;

import javax.inject.Provider;

/**
 * The start: plays a listing's game against the computer on the console. The printed board stands
 * in for the renderer.
 */
public final class GomokuConsole {

	public static void main(String[] args) throws IOException {
		// The gomoku.home property overrides the folder; without it, the folder is
		// .rensalix-gomoku in the user's home.
		var folder = new File(System.getProperty("gomoku.home", System.getProperty("user.home") + "/.rensalix-gomoku"));
		var in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		var code = run(args, in, System.out, folder);
		// Only a nonzero code exits explicitly, so a normal end simply returns from main.
		if (code != 0)
			System.exit(code);
	}

	/**
	 * Plays until quit or the end of the input; the accounts' files are kept in folder.
	 */
	static int run(String[] args, BufferedReader in, PrintStream out, File folder) throws IOException {
		// Usage errors return 2, unknown names or listings return 1, and a played session returns
		// 0.
		if (args.length != 4) {
			out.println("Usage: GROUP LOCALE|none EASY|MEDIUM|HARD|EXPERT ACCOUNT");
			return 2;
		}
		GameEntry entry;
		AIDifficulty difficulty;
		try {
			// valueOf throws IllegalArgumentException for an unknown name, which is caught below;
			// the word none selects the listing without a locale.
			entry = GameCatalog.find(GameGroup.valueOf(args[0]), args[1].equals("none") ? null : AppLocale.valueOf(args[1]));
			difficulty = AIDifficulty.valueOf(args[2]);
		} catch (IllegalArgumentException e) {
			out.println("Unknown game group, locale or difficulty: " + String.join(" ", args));
			return 1;
		}
		// The switch in the constructor treats every type other than GOMOKU and TICTACTOE as
		// TICTACTOE4, so this check must run first to turn away a missing listing, a null type or
		// a checkers type.
		if (entry == null || !EnumSet.of(GoogleGameServicesType.GOMOKU, GoogleGameServicesType.TICTACTOE,
				GoogleGameServicesType.TICTACTOE4).contains(entry.gameServicesType)) {
			out.println("No listing of this module for " + args[0] + " " + args[1]);
			return 1;
		}
		new GomokuConsole(entry, difficulty, args[3], folder, in, out).play();
		return 0;
	}

	private GomokuConsole(GameEntry entry, AIDifficulty difficulty, String account, File folder, BufferedReader in, PrintStream out) {
		this.difficulty = difficulty;
		this.in = in;
		this.out = out;
		Dimension dimension;
		GameRules rules;
		switch (entry.gameServicesType) {
			case GOMOKU:
				dimension = new Dimension(15, 15);
				rules = GameRules.FIVE_IN_ROW;
				break;
			case TICTACTOE:
				dimension = new Dimension(3, 3);
				rules = GameRules.THREE_IN_ROW;
				break;
			default: // TICTACTOE4
				dimension = new Dimension(9, 9);
				rules = GameRules.THREE_IN_ROW_WITH_SEEDS;
		}
		// Wired as the component would: fixed values as instance factories, one shared game state.
		Provider<LoggerFactory> loggerProvider = InstanceFactory.create(new LoggerFactory());
		Provider<Dimension> dimensionProvider = InstanceFactory.create(dimension);
		// DoubleCheck makes the provider return one instance, so every get, including the
		// evaluator's, receives the same game state.
		Provider<GameState> stateProvider = DoubleCheck.provider(new GomokuGameStateProvider(loggerProvider,
				dimensionProvider, InstanceFactory.create(rules), EmptyGomokuNodeProvider.getInstance()));
		state = stateProvider.get();
		// Built from the same single-instance provider as state; place relies on this, since it
		// plays through the evaluator and reads the result from state.
		evaluator = (MoveEvaluator)new MoveEvaluatorProvider(loggerProvider, stateProvider).get();
		codec = (GomokuMoveCodec)new GomokuMoveCodecProvider(dimensionProvider).get();
		// The move generator serves as the picker for moves played without a search.
		computer = new ComputerPlayer((DifficultySettings)GomokuDifficultyTuningProvider.getInstance().get(),
				(SearchAdapter<?>)new GomokuDepthLimiterProvider(InstanceFactory.create(entry.gameServicesType)).get(),
				(MoveScorer)GomokuBoardScorerProvider.getInstance().get(), new GomokuMoveGenerator());
		moveFactory = (PieceMoveFactory)PieceMoveFactoryProvider.getInstance().get();
		imageNamer = (PieceImageNamer)PieceImageNamerProvider.getInstance().get();
		labels = (SideLabels)SideLabelsProvider.getInstance().get();

		// The store and the manager receive this bus before signIn runs, so any account event that
		// signIn publishes reaches them.
		var events = new EventBus<GameAccountEvent>();
		var gameServices = new GameServices(events, entry.packageSuffix, folder);
		leaderboards = new LeaderboardManager(events, new PreferencesLeaderboardStore(events, gameServices), gameServices);
		leaderboardKey = new LeaderboardKey(entry.gameServicesType, difficulty);
		gameServices.signIn(account);
		// Taken after signIn, so the saved game belongs to the account just signed in.
		saved = gameServices.getSignedInGameAccount().getPreferencesWithAppName("game_");

		// A listing without appName is shown by its package suffix, such as gomoku.french.
		out.println(entry.group + " (" + (entry.variant == null ? "standard" : entry.variant) + "), listing "
				+ (entry.appName == null ? entry.packageSuffix : entry.appName) + ", " + difficulty + ", signed in as " + account);
	}

	private void play() throws IOException {
		// A saved move list means a game was left unfinished; save removes it once a game ends.
		if (saved.contains(MOVES)) {
			// The state is new from its provider: the seed move alone lays out the blocked cells.
			if (saved.contains(SEED))
				state.applyMove(GomokuPieceMove.initialSeed(saved.getInteger(SEED)));
			// Replays the other moves in the order they were played, one move from each decoded
			// byte.
			for (var move : codec.decode(Base64.getDecoder().decode(saved.getString(MOVES))))
				state.applyMove(move);
			out.println("Resumed your unfinished game.");
		} else
			newGame();
		printBoard();
		while (true) {
			// The human always plays FIRST. On SECOND's turn the computer moves without reading
			// input, and the loop checks again before prompting.
			if (!state.getResult().isOver() && state.currentSide() == GameSide.SECOND) {
				// The search works on a copy of the evaluator, and place then plays the chosen
				// move on the real game.
				var move = computer.findMove((GameModel<?, ?, ?>)evaluator.copy(), difficulty, GameSide.SECOND, new TimeProfile());
				place(move);
				continue;
			}
			out.print(state.getResult().isOver() ? "Type new, undo or quit: " : "Your move (row column), undo, new or quit: ");
			out.flush();
			var line = in.readLine();
			// End of input ends the session like quit; the game is already saved.
			if (line == null || line.trim().equals("quit"))
				return;
			// An empty line splits into one empty word and falls through to the unknown-command
			// branch.
			var words = line.trim().split("\\s+");
			if (words[0].equals("new")) {
				newGame();
				printBoard();
			} else if (words[0].equals("undo")) {
				undo();
			} else if (words.length == 2 && words[0].matches("-?\\d+") && words[1].matches("-?\\d+")) {
				var cell = Cell.of(Integer.parseInt(words[0]), Integer.parseInt(words[1]));
				// Checked in this order so that each refusal names the first reason: game over,
				// outside the board, blocked, then taken.
				if (state.getResult().isOver())
					out.println("The game is over.");
				else if (!state.getPieces().isInside(cell))
					out.println("Off the board: " + cell);
				else if (state.isBlocked(cell))
					out.println("That cell is blocked: " + cell);
				else if (!state.isAvailable(cell))
					out.println("That cell is taken: " + cell);
				else
					place(moveFactory.create(cell));
			} else
				out.println("Unknown command: " + line.trim());
		}
	}

	private void newGame() {
		state.reset();
		winningLine = List.of();
		save();
		out.println("New game: you play " + labels.symbolFor(GameSide.FIRST) + ", the computer " + labels.symbolFor(GameSide.SECOND) + ".");
	}

	private void place(PieceMove move) {
		var side = state.currentSide();
		// makeMove returns null for a move the game refuses; moves reach this point only after
		// play's checks or from the search.
		var outcome = (MoveOutcome)evaluator.makeMove(move);
		// printBoard brackets every cell whose index is in this list.
		winningLine = outcome.changedIndices;
		out.println(labels.symbolFor(side) + " at " + outcome.newPiece.cell + " (" + imageNamer.getImageName(outcome.newPiece.type) + ")");
		// Saved before the result is read; a finished game clears the saved moves.
		save();
		printBoard();
		var result = state.getResult();
		if (result.isOver() && result.winner == null)
			out.println("Draw.");
		else if (result.isOver()) {
			out.println(labels.winMessageFor(result.winner));
			// Only a human win scores, and it adds one to the last known value: a score of 4 is
			// submitted as 5, under the key's own leaderboard id.
			if (result.winner == GameSide.FIRST) {
				var leaderboard = leaderboards.getState(leaderboardKey);
				leaderboards.submitScore(leaderboardKey, leaderboard.leaderboard.id, leaderboard.score + 1);
			}
		}
	}

	private void undo() {
		// Nothing is changed or saved when there is no move to undo.
		if (!state.undo()) {
			out.println("Nothing to undo.");
			return;
		}
		// Takes back the computer's answer and the player's move before it.
		while (state.currentSide() != GameSide.FIRST)
			state.undo();
		// The highlighted line belonged to a move that has been taken back, so it is cleared.
		winningLine = List.of();
		save();
		printBoard();
	}

	/**
	 * Keeps an unfinished game's moves and seed; a finished game is forgotten.
	 */
	private void save() {
		// Clearing first means a finished game leaves no stale moves or seed behind.
		saved.clear();
		if (!state.getResult().isOver()) {
			var moves = state.getMoves();
			// Only a first move that is the initial seed is kept apart, as its integer, because
			// the codec drops seed moves from the bytes.
			if (!moves.isEmpty() && moves.get(0).isInitialSeed())
				saved.putInteger(SEED, moves.get(0).getInitialSeed());
			// A game just reset still stores an empty moves string, so play resumes it rather than
			// starting a new one.
			saved.putString(MOVES, Base64.getEncoder().encodeToString(codec.encode(moves)));
		}
		// flush writes the preferences out; without it, the change may not persist.
		saved.flush();
	}

	private void printBoard() {
		var dimension = state.getPieces().getDimension();
		var columns = dimension.getNumberOfColumns();
		// The three leading spaces leave room for the row numbers printed below.
		var text = new StringBuilder("   ");
		for (var column = 0; column < columns; column++)
			text.append(String.format("%2d ", column));
		// Relies on the dimension iterating row by row, since a new line with the row number
		// starts at column 0.
		for (var cell : dimension) {
			if (cell.getColumn() == 0)
				text.append(String.format("%n%3d", cell.getRow()));
			var piece = state.getPieces().getPieceType(cell);
			// A blocked cell shows as # whatever piece is there, and an empty cell as a dot.
			var mark = state.isBlocked(cell) ? "#" : piece == null ? "."
					: labels.symbolFor(piece == GomokuPieceType.FIRST ? GameSide.FIRST : GameSide.SECOND);
			// Every cell takes three characters, so a bracketed winning cell such as [X] keeps the
			// columns aligned with  X .
			text.append(winningLine.contains(TileUtils.toIndex(cell, dimension)) ? "[" + mark + "]" : " " + mark + " ");
		}
		out.println(text);
	}

	private static final String MOVES = "moves";
	private static final String SEED = "seed";

	private final AIDifficulty difficulty;
	private final BufferedReader in;
	private final PrintStream out;
	private final GameState state;
	private final MoveEvaluator evaluator;
	private final GomokuMoveCodec codec;
	private final ComputerPlayer computer;
	private final PieceMoveFactory moveFactory;
	private final PieceImageNamer imageNamer;
	private final SideLabels labels;
	private final LeaderboardManager leaderboards;
	private final LeaderboardKey leaderboardKey;
	private final Preferences saved;
	/**
	 * Indices of the cells to bracket; empty after a new game and after undo.
	 */
	private List<Integer> winningLine = List.of();
}
