/** Stand-in: the obfuscated name of androidx.lifecycle.Transformations; hands on to it. */
package androidx.lifecycle;

import kotlin.jvm.functions.Function1;

public final class s0_2 {
    private s0_2() {
    }

    /** map. */
    public static <X, Y> LiveData<Y> a(LiveData<X> source, Function1<X, Y> transform) {
        return Transformations.map(source, transform);
    }

    /** switchMap. */
    public static <X, Y> LiveData<Y> b(LiveData<X> source, Function1<X, LiveData<Y>> transform) {
        return Transformations.switchMap(source, transform);
    }
}
