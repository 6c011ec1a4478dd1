/** Stand-in: an R8-merged class (hosted in androidx.activity) of small outlined helpers that generated code shares: f is a data class's toString tail for a String field. */
package androidx.activity;

/**
 * Stand-in: an R8-merged class (hosted in androidx.activity) of small outlined helpers that
 * generated code shares. f appends a String field and the closing character and returns the text
 * (the tail of a data class's or navigation Args' toString).
 */
public final class g_2 {
    private g_2() {
    }

    /** Appends the value and the closing character, and returns the text. */
    public static String f(StringBuilder sb, String value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }
}
