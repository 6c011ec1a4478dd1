/* Stand-in: the obfuscated name of com.google.zxing.MultiFormatReader (a final class); hands on to a real one: d(bitmap) = decodeWithState, e(hints) = setHints, a(bitmap) = decode, c() = reset. */
package ma;

import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;

import java.util.Map;

/**
 * Stand-in: the obfuscated name of com.google.zxing.MultiFormatReader (a final class); hands on to
 * a real one: d(bitmap) = decodeWithState, e(hints) = setHints, a(bitmap) = decode, c() = reset.
 * Field b (the reader list) is non-null once hints were set.
 */
public final class i_2 implements l_2 {
    public final MultiFormatReader reader = new MultiFormatReader();
    public Object b;

    public n_2 d(app.click.w_2 bitmap) throws Exception {
        if (b == null) {
            e(null);
        }
        return new n_2(reader.decodeWithState(bitmap.a));
    }

    public void e(Map<DecodeHintType, ?> hints) {
        reader.setHints(hints);
        b = reader;
    }

    @Override
    public n_2 a(app.click.w_2 bitmap) throws Exception {
        return new n_2(reader.decode(bitmap.a));
    }

    @Override
    public void c() {
        reader.reset();
    }
}
