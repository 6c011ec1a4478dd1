/* Stand-in: the obfuscated name of com.google.zxing.PlanarYUVLuminanceSource (a final class), with the seven-argument constructor R8 left (reverseHorizontal = false); hands on to a real one. */
package ma;

import com.google.zxing.LuminanceSource;
import com.google.zxing.PlanarYUVLuminanceSource;

/**
 * Stand-in: the obfuscated name of com.google.zxing.PlanarYUVLuminanceSource (a final class),
 * with the seven-argument constructor R8 left (reverseHorizontal = false); hands on to a real one.
 */
public final class k_2 extends LuminanceSource {
    /**
     * The thumbnail calls of PlanarYUVLuminanceSource are not offered here, and crop gives a
     * PlanarYUVLuminanceSource rather than this type.
     */
    private final LuminanceSource source;

    public k_2(byte[] yuvData, int dataWidth, int dataHeight, int left, int top, int width, int height) {
        this(new PlanarYUVLuminanceSource(yuvData, dataWidth, dataHeight, left, top, width, height, false));
    }

    private k_2(LuminanceSource source) {
        super(source.getWidth(), source.getHeight());
        this.source = source;
    }

    @Override
    public byte[] getRow(int y, byte[] row) {
        return source.getRow(y, row);
    }

    @Override
    public byte[] getMatrix() {
        return source.getMatrix();
    }

    @Override
    public boolean isCropSupported() {
        return source.isCropSupported();
    }

    @Override
    public LuminanceSource crop(int left, int top, int width, int height) {
        return source.crop(left, top, width, height);
    }
}
