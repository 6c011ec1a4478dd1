/* Stand-in: the obfuscated name of com.google.android.gms.common.internal.Preconditions: h = checkNotNull, e = checkNotEmpty, a(message, condition) = checkArgument(condition, message). */
package p6;

import com.google.android.gms.common.internal.Preconditions;

/**
 * Stand-in: the obfuscated name of com.google.android.gms.common.internal.Preconditions:
 * h = checkNotNull, e = checkNotEmpty, a(message, condition) = checkArgument(condition, message).
 */
public final class o_2 {
    private o_2() {
    }

    public static <T> T h(T reference) {
        return Preconditions.checkNotNull(reference);
    }

    public static String e(String string) {
        return Preconditions.checkNotEmpty(string);
    }

    public static void a(String message, boolean condition) {
        Preconditions.checkArgument(condition, message);
    }
}
