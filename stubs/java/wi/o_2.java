/** Stand-in: the obfuscated name of kotlin.text.StringsKt (its ___StringsKt part); hands on to it. */
package wi;

import kotlin.text.StringsKt;

public final class o_2 {
    private o_2() {
    }

    /** first */
    public static char h1(CharSequence text) {
        return StringsKt.first(text);
    }

    /** last */
    public static char i1(CharSequence text) {
        return StringsKt.last(text);
    }

    /** take(text, n): R8 swapped the arguments. */
    public static String j1(int n, String text) {
        return StringsKt.take(text, n);
    }
}
