/** Stand-in: another name of kotlin.collections.CollectionsKt (toSet); hands on to it. */
package collections;

import java.util.Set;

import kotlin.collections.CollectionsKt;

public final class ListUtils {
    private ListUtils() {
    }

    public static <T> Set<T> toSet(Iterable<? extends T> iterable) {
        return CollectionsKt.toSet(iterable);
    }
}
