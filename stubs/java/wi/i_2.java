/** Stand-in: the obfuscated name of kotlin.text.StringsKt (its __StringsJVMKt part); hands on to it. */
package wi;

import kotlin.text.StringsKt;

public final class i_2 {
    private i_2() {
    }

    /** replace(text, oldValue, newValue, ignoreCase = false): R8 dropped the false. */
    public static String F0(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    /** startsWith(text, prefix, ignoreCase) */
    public static boolean H0(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
