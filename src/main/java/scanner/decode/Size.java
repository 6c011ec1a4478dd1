/*
 * Immutable width and height pair, ordered by area, with two scale helpers that keep the aspect
 * ratio.
 */
package scanner.decode;

public final class Size implements Comparable<Size> {

    public final int width;
    public final int height;


    public Size(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * Ordered by width*height alone, so 2x6 and 3x4 compare as 0 even though equals tells them
     * apart.
     */
    @Override
    public int compareTo(Size size) {
        int arearatio = this.height * this.width;
        int arearationew = size.height * size.width;
        if (arearationew < arearatio) return 1;
        else if (arearationew > arearatio) return -1;
        return 0;

    }

    /**
     * Keeps this aspect ratio, matches one side of size and lets the other side reach at least
     * size's. For example, 4x3 against 8x8 gives 10x8. Integer division truncates.
     */
    public final Size scaleToFit(Size size) {
        if ((size.height * this.width) <= (size.width * this.height)) {
            return new Size(size.width, (this.height * size.width / this.width));
        }
        return new Size((this.width * size.height / this.height), size.height);
    }

    /**
     * Keeps this aspect ratio, matches one side of size and keeps the other side no larger than
     * size's. For example, 4x3 against 8x8 gives 8x6.
     */
    public final Size scaleToFill(Size size) {
        if ((size.height * this.width) >= (size.width * this.height)) {
            return new Size(size.width, (this.height * size.width / this.width));
        }
        return new Size((this.width * size.height / this.height), size.height);
    }


    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || getClass() != other.getClass()) return false;
        Size size = (Size) other;

        return this.width == size.width && this.height == size.height;

    }

    @Override
    public final int hashCode() {
        return this.width * 0x1F + this.height;
    }


    @Override
    public String toString() {
        return this.width + "x" + this.height;
    }
}
