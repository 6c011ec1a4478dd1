/** Stand-in: the obfuscated name of kotlin.text.StringsKt (its __StringNumberConversionsKt part); hands on to it. */
package wi;

import kotlin.text.StringsKt;

public final class h_2 {
    private h_2() {
    }

    /** toIntOrNull */
    public static Integer B0(String text) {
        return StringsKt.toIntOrNull(text);
    }
}
