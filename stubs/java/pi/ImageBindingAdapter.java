/** Stand-in: another name of the R8-merged bag pi.j_2 (S = lazy(NONE, f), T = lazy(f)); hands on to kotlin.LazyKt. */
package pi;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

public final class ImageBindingAdapter {
    private ImageBindingAdapter() {
    }

    /** LazyKt.lazy(LazyThreadSafetyMode.NONE, initializer) */
    public static <T> ci.e_2<T> S(Function0<? extends T> initializer) {
        return new j_2.Handle<>(LazyKt.lazy(LazyThreadSafetyMode.NONE, initializer));
    }

    /** LazyKt.lazy(initializer) */
    public static <T> ci.LazyValue<T> T(Function0<? extends T> initializer) {
        return new j_2.Handle<>(LazyKt.lazy(initializer));
    }
}
