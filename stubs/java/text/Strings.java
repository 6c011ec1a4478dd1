/** Stand-in: another name of kotlin.jvm.internal.Intrinsics.stringPlus (string concatenation); hands on to it. */
package text;

public final class Strings {
    private Strings() {
    }

    /** Intrinsics.stringPlus */
    public static String concat(String self, Object other) {
        return kotlin.jvm.internal.Intrinsics.stringPlus(self, other);
    }
}
