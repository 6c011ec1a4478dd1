/** Stand-in: the obfuscated name of kotlin.collections.CollectionsKt (its __MutableCollectionsKt part); hands on to it. */
package di;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class m_2 {
    private m_2() {
    }

    /** removeAll(list, predicate) */
    public static <T> boolean e1(List<T> list, Function1<? super T, Boolean> predicate) {
        return CollectionsKt.removeAll(list, predicate);
    }
}
