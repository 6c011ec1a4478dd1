/** Stand-in: kotlin.text.Charsets under the wi package, with the obfuscated field b = UTF_8; hands on to it. */
package wi;

import java.nio.charset.Charset;

public final class Charsets {
    private Charsets() {
    }

    public static final Charset b = kotlin.text.Charsets.UTF_8;
}
