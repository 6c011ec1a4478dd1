/** Stand-in: the obfuscated name of kotlin.collections.CollectionsKt (its __IterablesKt part); hands on to it. */
package di;

import kotlin.collections.CollectionsKt;

public final class k_2 {
    private k_2() {
    }

    /** collectionSizeOrDefault(iterable, 10): R8 dropped the constant 10. */
    public static int b1(Iterable<?> iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
