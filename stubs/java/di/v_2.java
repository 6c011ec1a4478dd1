/** Stand-in: the obfuscated name of kotlin.collections.GroupingKt; hands on to it. */
package di;

import java.util.Map;

import kotlin.collections.Grouping;
import kotlin.collections.GroupingKt;

public final class v_2 {
    private v_2() {
    }

    /** eachCount */
    public static <T, K> Map<K, Integer> a(Grouping<T, ? extends K> grouping) {
        return GroupingKt.eachCount(grouping);
    }
}
