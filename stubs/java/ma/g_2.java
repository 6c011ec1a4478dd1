/* Stand-in: the obfuscated name of com.google.zxing.InvertedLuminanceSource (a final class); hands on to a real one over the same source. */
package ma;

import com.google.zxing.InvertedLuminanceSource;
import com.google.zxing.LuminanceSource;

/**
 * Stand-in: the obfuscated name of com.google.zxing.InvertedLuminanceSource (a final class);
 * hands on to a real one over the same source.
 */
public final class g_2 extends LuminanceSource {
    /**
     * Rotation is not passed on: isRotateSupported gives false here, while InvertedLuminanceSource
     * asks the wrapped source.
     */
    private final LuminanceSource source;

    public g_2(LuminanceSource delegate) {
        super(delegate.getWidth(), delegate.getHeight());
        this.source = new InvertedLuminanceSource(delegate);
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

    @Override
    public LuminanceSource invert() {
        return source.invert();
    }
}
