/** Stand-in: another name of kotlin.collections.CollectionsKt (listOf(element)); hands on to it. */
package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ListHelpers {
    private ListHelpers() {
    }

    public static <T> List<T> listOf(T element) {
        return CollectionsKt.listOf(element);
    }
}
