/** Stand-in: another name of kotlin.collections.CollectionsKt (collectionSizeOrDefault(iterable, 10), R8 dropped the 10); hands on to it. */
package collections;

import kotlin.collections.CollectionsKt;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static int collectionSizeOrDefault(Iterable<?> iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
