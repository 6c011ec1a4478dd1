/* Stand-in: the obfuscated name of com.google.zxing.common.HybridBinarizer (a final class); hands every call on to a real HybridBinarizer over the same source. */
package ua;

import com.google.zxing.Binarizer;
import com.google.zxing.LuminanceSource;
import com.google.zxing.NotFoundException;
import com.google.zxing.common.BitArray;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;

/**
 * Stand-in: the obfuscated name of com.google.zxing.common.HybridBinarizer (a final class); hands
 * every call on to a real HybridBinarizer over the same source.
 */
public final class f_2 extends Binarizer {
    /**
     * Unlike HybridBinarizer, this is no GlobalHistogramBinarizer; every call goes to the one
     * wrapped instance.
     */
    private final HybridBinarizer binarizer;

    public f_2(LuminanceSource source) {
        super(source);
        this.binarizer = new HybridBinarizer(source);
    }

    @Override
    public BitArray getBlackRow(int y, BitArray row) throws NotFoundException {
        return binarizer.getBlackRow(y, row);
    }

    @Override
    public BitMatrix getBlackMatrix() throws NotFoundException {
        return binarizer.getBlackMatrix();
    }

    @Override
    public Binarizer createBinarizer(LuminanceSource source) {
        return new f_2(source);
    }
}
