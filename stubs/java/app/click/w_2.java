/* Stand-in: the obfuscated name of com.google.zxing.BinaryBitmap (a final class); field a is the real BinaryBitmap over the given binarizer. */
package app.click;

import com.google.zxing.Binarizer;
import com.google.zxing.BinaryBitmap;

/**
 * Stand-in: the obfuscated name of com.google.zxing.BinaryBitmap (a final class); field a is the
 * real BinaryBitmap over the given binarizer.
 */
public final class w_2 {
    public final BinaryBitmap a;

    public w_2(Binarizer binarizer) {
        this.a = new BinaryBitmap(binarizer);
    }
}
