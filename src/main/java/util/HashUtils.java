/*
 * Folds one nullable String into a running hash: combine("a", 0, 31) is (0 + 97) * 31 = 3007, and
 * null adds 0.
 */
package util;

/** The step of a data class's hashCode that adds one String field: (acc + hash(value)) * factor. */
public final class HashUtils {
    private HashUtils() {
    }

    public static int combine(String value, int acc, int factor) {
        return (acc + (value != null ? value.hashCode() : 0)) * factor;
    }
}
