/* Stand-in: the obfuscated name of com.facebook.FacebookException. */
package o4;

import com.facebook.FacebookException;

/** Stand-in: the obfuscated name of com.facebook.FacebookException. */
public class o_2 extends FacebookException {
    public final FacebookException cause;

    public o_2(FacebookException cause) {
        super(cause == null ? null : cause.getMessage(), cause);
        this.cause = cause;
    }
}
