/** Stand-in: the obfuscated name of kotlin.collections.ArraysKt; hands on to it. */
package di;

import java.util.List;

import kotlin.collections.ArraysKt;

public final class i_2 {
    private i_2() {
    }

    /** asList */
    public static <T> List<T> k1(T[] array) {
        return ArraysKt.asList(array);
    }

    /** toList */
    public static <T> List<T> l1(T[] array) {
        return ArraysKt.toList(array);
    }
}
