/* Stand-in: the obfuscated name of com.google.zxing.Result (a final class); field a is its text, field result the real Result. */
package ma;

import com.google.zxing.Result;

/**
 * Stand-in: the obfuscated name of com.google.zxing.Result (a final class); field a is its text,
 * field result the real Result.
 */
public final class n_2 {
    public final Result result;
    public final String a;

    public n_2(Result result) {
        this.result = result;
        this.a = result.getText();
    }
}
