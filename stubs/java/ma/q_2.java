/* Stand-in: the obfuscated name of com.google.zxing.ResultPointCallback: a(point) = foundPossibleResultPoint(point). */
package ma;

import com.google.zxing.ResultPoint;
import com.google.zxing.ResultPointCallback;

/**
 * Stand-in: the obfuscated name of com.google.zxing.ResultPointCallback: a(point) =
 * foundPossibleResultPoint(point).
 */
public interface q_2 extends ResultPointCallback {
    void a(p_2 point);

    @Override
    default void foundPossibleResultPoint(ResultPoint point) {
        // Points of other types arrive as plain x, y copies.
        a(point instanceof p_2 ? (p_2) point : new p_2(point));
    }
}
