/*
 * Stores a width by height grid of bytes in row arrays indexed [y][x], while get and set take x
 * before y. toString draws the grid as text, one line per row.
 */
package app.bytes;

public final class ByteGrid {
    public final byte[][] cells;
    public final int width;
    public final int height;

    public ByteGrid(int width, int height) {
        cells = new byte[height][width];
        this.width = width;
        this.height = height;
    }

    public byte get(int x, int y) {
        return cells[y][x];
    }

    public void set(int x, int y, int n) {
        // The int is narrowed to a byte, so 256 stores 0 and 255 stores -1.
        cells[y][x] = (byte) n;
    }

    public void setBoolean(int x, int y, boolean b) {
        cells[y][x] = b ? (byte)1 : (byte)0;
    }

    @Override
    public String toString() {
        // This is only a starting capacity; the text actually built is height*(2*width+1)
        // characters, since each row ends with a newline.
        StringBuilder builder = new StringBuilder(width*2*height+2);
        for (int y = 0; y < height; y++) {
            byte[] row = cells[y];
            for ( int x = 0; x < width; x++ ) {
                switch ( row[x] ) {
                    case 0: builder.append(" 0"); break;
                    case 1: builder.append(" 1"); break;
                    // Any value other than 0 or 1 prints as two spaces, so a 2 by 1 grid holding 1
                    // and 5 prints " 1  " followed by a newline.
                    default: builder.append("  ");
                }
            }
            builder.append('\n');
        }
        return builder.toString();
    }

}
