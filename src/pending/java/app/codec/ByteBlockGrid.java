package app.codec;

import app.pool.BasePool;

/**
 * Grid of {@code count} rows, each {@code 17 * (size + 4) + 1} wide, that can be
 * expanded into a scaled byte matrix.
 */
public final class ByteBlockGrid {

    public final BasePool[] cells;
    public int currentIndex;
    public final int blockLength;
    public final int count;

    public ByteBlockGrid(int count, int size) {
        this.cells = new BasePool[count];
        for (int i = 0, n = cells.length; i < n; i++) {
            cells[i] = new BasePool(17 * (size + 4) + 1, 2);
        }
        this.blockLength = 17 * size;
        this.count = count;
        this.currentIndex = -1;
    }

    public final BasePool current() {
        return cells[currentIndex];
    }

    public final byte[][] expandBytes(int rowScale, int colScale) {
        int rows = count * colScale;
        byte[][] out = new byte[rows][blockLength * rowScale];

        // Each source row is repeated colScale times; output rows run bottom-up.
        for (int r = 0; r < rows; r++) {
            byte[] srcRow = (byte[]) cells[r / colScale].data;
            int outRow = rows - r - 1;
            int outLen = srcRow.length * rowScale;
            byte[] row = new byte[outLen];
            for (int c = 0; c < outLen; c++) {
                row[c] = srcRow[c / rowScale];
            }
            out[outRow] = row;
        }
        return out;
    }
}
