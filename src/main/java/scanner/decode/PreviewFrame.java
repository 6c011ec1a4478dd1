/*
 * Carries one preview image's bytes, size and rotations; DecodeThread fills in cropRect before
 * decoding.
 */
package scanner.decode;

import android.graphics.Rect;

public final class PreviewFrame {

    public final byte[] data;
    public final int width;
    public final int height;
    public final int rotation;
    public final int displayRotation;
    public Rect cropRect;

    /**
     * The arguments come as displayRotation then rotation. data must hold at least width*height
     * bytes: 4x3 needs 12, fewer throws IllegalArgumentException, and a null array throws
     * NullPointerException.
     */
    public PreviewFrame(byte[] data, int width, int height, int displayRotation, int rotation) {
        this.data = data;
        this.width = width;
        this.height = height;
        this.rotation = rotation;
        this.displayRotation = displayRotation;
        if ((width * height) > data.length) {
            throw new IllegalArgumentException("Image data does not match the resolution. " + width + "x" + height + " > " + data.length);
        }
    }
}
