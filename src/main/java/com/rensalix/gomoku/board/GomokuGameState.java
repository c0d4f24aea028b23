/*
 * Keeps a Gomoku board as mutable state: the grid of placed pieces, the ordered move list, the
 * blocked cells and the current result. Moves arrive through play, applyMove or applyAction. Each
 * of these ends in placePiece, which sets the piece for the side to move, appends the move and
 * recomputes the result. Undo walks this back one move at a time. With seeded rules the first list
 * entry is a seed move that decides the blocked cells, and move count and turn order skip it.
 */
package com.rensalix.gomoku.board;

import com.rensalix.ai.search.SearchAction;
import com.rensalix.ai.search.SearchState;
import com.rensalix.blocking.BlockedCells;
import com.rensalix.gomoku.ai.GomokuSearchNode;
import com.rensalix.gomoku.models.GomokuPieceType;
import com.rensalix.gomoku.models.MoveSelection;
import com.rensalix.grid.ArrayGrid;
import com.rensalix.grid.Grid;
import com.rensalix.grid.Lines;
import com.rensalix.grid.MutableGrid;
import com.rensalix.logging.Logger;
import com.rensalix.logging.LoggerFactory;
import com.rensalix.placement.PlacementRules;
import com.rensalix.result.GameResult;
import com.rensalix.serializable.gomoku.models.GomokuPieceMove;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.util.RandomUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public final class GomokuGameState implements PlacementRules<Cell>, SearchState, GameState {

  private final Logger logger;
  public final Dimension boardSize;
  public final MutableGrid<GomokuPieceType> pieces;
  /**
   * In seeded games the first entry is the seed move, not a placement; getMoves hands out this
   * same list, so changes made through it alter the state.
   */
  private final List<GomokuPieceMove> moves;
  private final GameRules config;
  private final BlockedCells blocked;
  public GameResult result;
  public final GomokuSearchNode ai;

  /**
   * Starts with an empty grid, no moves and no blocked cells; with seeded rules no seed entry
   * exists until reset or a seed move is placed.
   */
  public GomokuGameState(final LoggerFactory loggerFactory, final Dimension boardSize, final GameRules config,
                         final GomokuSearchNode ai) {
    this.logger = loggerFactory.getLogger(getClass());
    this.boardSize = boardSize;
    this.pieces = new ArrayGrid<>(new GomokuPieceType.PieceTypeFactory(), boardSize);
    this.moves = new ArrayList<>();
    this.config = config;
    this.blocked = new BlockedCells(boardSize);
    this.ai = ai;

    this.result = GameResult.ongoing();
  }

  /**
   * The copy gets its own grid, move list, blocked cells and search node, while the logger, board
   * size, rules and current result object are shared.
   */
  private GomokuGameState(final GomokuGameState state) {
    logger = state.logger;
    boardSize = state.boardSize;
    config = state.config;
    pieces = state.pieces.copy();
    moves = new ArrayList<>(state.moves);

    result = state.result;
    ai = state.ai.copy();

    blocked = new BlockedCells(state.blocked);
  }

  /**
   * Null when no placement has been made, which also covers a seeded game holding only its seed
   * move.
   */
  @Override
  public Cell lastCell() {
    return getMoveCount() == 0 ? null :
        moves.get(moves.size() - 1).getCell();
  }

  @Override
  public MoveSelection play(final GomokuPieceMove move) {
    placePiece(move);
    // The line list holds the cells of a winLength line through the placed cell and is empty when
    // the move completes none.
    return new MoveSelection(move.getCell(), Lines.findLine(pieces, move.getCell(), config.winLength));
  }

  public void placePiece(final GomokuPieceMove move) {
    // A seed move places no piece: it rebuilds the move list and blocked cells from the seed it
    // carries.
    if (move.isInitialSeed()) {
      setupSeeds(move.getInitialSeed());
    } else {
      // The side is read before the move is appended, so it is the side whose turn it is.
      final var type = GomokuPieceType.fromSide(currentSide());
      pieces.set(move.getCell(), type);
      moves.add(move);
      // After the append, currentSide already names the next player, so the winner is its
      // opponent: with no seeds the first move is placed at count 0 (FIRST), then count 1 gives
      // SECOND, whose opponent FIRST wins. A draw comes when every unblocked cell is filled; for
      // example, 25 cells minus 5 seeds gives a draw at move 20.
      result = !Lines.findLine(pieces, move.getCell(), config.winLength).isEmpty() ?
          GameResult.win(currentSide().opponent()) : getMoveCount() == boardSize.getSize() - config.seedCount ?
          GameResult.draw() : GameResult.ongoing();
    }
  }

  public int getMoveCount() {
    // Leaves out the seed entry, so moves [seed, a, b] count as 2.
    return moves.size() - (config.hasSeeds() ? 1 : 0);
  }

  @Override
  public GameSide currentSide() {
    // Even counts are the first side's turn, so play alternates starting with FIRST.
    return getMoveCount() % 2 == 0 ? GameSide.FIRST : GameSide.SECOND;
  }

  @Override
  public List<GomokuPieceMove> getMoves() {
    return moves;
  }

  /**
   * Lists every empty, unblocked cell in board order; unlike isValidMove it does not consult the
   * result, so cells are still listed after a win.
   */
  public List<GomokuPieceMove> legalMoves() {
    final List<GomokuPieceMove> legalMoves = new ArrayList<>();
    for (final Cell cell : boardSize) {
      if (pieces.isEmpty(cell) && !blocked.isBlocked(cell)) {
        legalMoves.add(GomokuPieceMove.create(cell));
      }
    }
    return legalMoves;
  }

  @Override
  public boolean undo() {
    // A count of zero means at most the seed entry is left, so the seed move is never undone;
    // blocked cells are never touched here.
    if (getMoveCount() == 0) {
      return false;
    } else {
      final Cell cell = moves.get(moves.size() - 1).getCell();
      moves.remove(moves.size() - 1);
      pieces.remove(cell);
      // The result goes back to ongoing without rechecking the board.
      result = GameResult.ongoing();
      return true;
    }
  }

  @Override
  public void reset() {
    // Drawn before clearing and used only with seeded rules, so each reset gives a new blocked
    // layout.
    final var seed = RandomUtils.nextInt(1000000) + 1;
    moves.clear();
    pieces.clear();
    result = GameResult.ongoing();
    if (config.hasSeeds()) {
      setupSeeds(seed);
    }
  }

  // Blocks a seed-determined random set of cells.
  private void setupSeeds(final int seed) {
    // Clearing first makes the seed move the first entry, which getMoveCount relies on; every flag
    // is then reset so an earlier layout does not linger.
    moves.clear();
    final int size = blocked.dimension.getSize();
    for (int i = 0; i < size; i++) {
      blocked.flags[i] = false;
    }
    moves.add(GomokuPieceMove.initialSeed(seed));
    final var cells = new ArrayList<Cell>();
    for (final var cell : boardSize) {
      cells.add(cell);
    }
    // A Random built from the seed shuffles the same board into the same order each time, so
    // replaying a recorded seed move blocks the same cells; the first seedCount cells are blocked.
    Collections.shuffle(cells, new Random(seed));
    for (int i = 0; i < config.seedCount; i++) {
      blocked.block(cells.get(i));
    }
  }

  @Override
  public GameResult getResult() {
    return result;
  }

  @Override
  public Grid<GomokuPieceType, Cell, Dimension> getPieces() {
    return pieces;
  }

  @Override
  public boolean isAvailable(final Cell cell) {
    return pieces.isEmpty(cell) && !blocked.isBlocked(cell);
  }

  @Override
  public boolean isBlocked(final Cell cell) {
    return blocked.isBlocked(cell);
  }

  @Override
  public boolean hasMoves() {
    return getMoveCount() > 0;
  }

  @Override
  public int turnCount() {
    return getMoveCount();
  }

  @Override
  public List<SearchAction> getChildren() {
    throw new UnsupportedOperationException();
  }

  @Override
  public void applyAction(final SearchAction action) {
    // The action must be a GomokuPieceMove, or the cast throws ClassCastException.
    placePiece((GomokuPieceMove) action);
  }

  @Override
  public void undoLast() {
    undo();
  }

  @Override
  public boolean isValidMove(final PieceMove move) {
    final GomokuPieceMove m = (GomokuPieceMove) move;
    // isInside is checked before isEmpty, so an off-board cell is rejected before the grid is
    // asked about it; once the result is over, every move is invalid.
    return !result.isOver() && pieces.isInside(m.getCell()) && pieces.isEmpty(m.getCell())
        && !blocked.isBlocked(m.getCell());
  }

  @Override
  public void applyMove(final PieceMove move) {
    placePiece((GomokuPieceMove) move);
  }

  /**
   * Moves and blocked cells are copied too, so play on the copy leaves this state's board
   * unchanged.
   */
  public GomokuGameState copy() {
    return new GomokuGameState(this);
  }
}
