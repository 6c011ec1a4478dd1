/* Stand-in: the obfuscated name of com.squareup.picasso.Request. */
package ih;

import java.util.List;

/** Stand-in: the obfuscated name of com.squareup.picasso.Request. */
public final class u_2 {
    private u_2() {
    }

    /**
     * Stand-in: the obfuscated name of com.squareup.picasso.Request.Builder, for its
     * transformations list c (filled by the code, applied by v_2.a).
     */
    public static final class a_2 {
        public List c;
    }
}
