/* Stand-in: the obfuscated name of com.google.zxing.ResultPoint. */
package ma;

import com.google.zxing.ResultPoint;

/** Stand-in: the obfuscated name of com.google.zxing.ResultPoint. */
public class p_2 extends ResultPoint {
    public p_2(float x, float y) {
        super(x, y);
    }

    public p_2(ResultPoint point) {
        this(point.getX(), point.getY());
    }
}
