/** Stand-in: the obfuscated name of kotlin.text.StringsKt (its __StringsKt part); hands on to it. */
package wi;

import java.util.List;

import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

public final class m_2 {
    private m_2() {
    }

    /** isBlank */
    public static boolean Q0(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** split$default(text, delimiters, ignoreCase, limit, mask): the mask says which of ignoreCase (2) and limit (4) take their defaults false and 0. */
    public static List<String> a1(CharSequence text, String[] delimiters, int limit, int mask) {
        boolean ignoreCase = false;
        if ((mask & 4) != 0) {
            limit = 0;
        }
        return StringsKt.split(text, delimiters, ignoreCase, limit);
    }

    /** substring(text, range) */
    public static String d1(String text, IntRange range) {
        return StringsKt.substring(text, range);
    }
}
