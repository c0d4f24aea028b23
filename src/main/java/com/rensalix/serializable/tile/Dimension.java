/*
 * Holds a board's row and column counts. getSize gives the number of cells, isValid checks a
 * cell's bounds, and the iterator yields every cell in row-major order, the order
 * TileUtils.toIndex numbers them in.
 */
package com.rensalix.serializable.tile;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Rows by columns; iterates its cells row by row.
 */
public final class Dimension implements Iterable<Cell> {

	public Dimension(int numberOfRows, int numberOfColumns) {
		this.numberOfRows = numberOfRows;
		this.numberOfColumns = numberOfColumns;
	}

	public int getNumberOfColumns() {
		return numberOfColumns;
	}

	/**
	 * A 15 by 15 board gives 225, the array length ArrayGrid allocates.
	 */
	public int getSize() {
		return numberOfRows * numberOfColumns;
	}

	public boolean isValid(Cell cell) {
		return cell.getRow() >= 0 && cell.getRow() < numberOfRows
				&& cell.getColumn() >= 0 && cell.getColumn() < numberOfColumns;
	}

	@Override
	public Iterator<Cell> iterator() {
		return new Iterator<>() {
			private int index;

			@Override
			public boolean hasNext() {
				// Each iterator keeps its own index from 0. With zero rows or columns the size is
				// 0, so next throws at once and never divides by a zero column count.
				return index < getSize();
			}

			@Override
			public Cell next() {
				if (!hasNext())
					throw new NoSuchElementException();
				// Division and remainder invert toIndex: on 15 columns, index 17 gives row 1,
				// column 2.
				var cell = Cell.of(index / numberOfColumns, index % numberOfColumns);
				index++;
				return cell;
			}
		};
	}

	private final int numberOfRows;
	private final int numberOfColumns;
}
