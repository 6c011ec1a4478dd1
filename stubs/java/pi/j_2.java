/** Stand-in: an R8-merged static bag (kotlin.LazyKt lazy, dagger.internal.DaggerCollections, kotlin.enums.EnumEntriesKt, and the app's "open Main" step); hands on to each. */
package pi;

import android.app.Activity;
import android.content.Intent;

import java.io.Serializable;
import java.util.LinkedHashMap;

import dagger.internal.DaggerCollections;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.functions.Function0;

public final class j_2 {
    private j_2() {
    }

    /** LazyKt.lazy(initializer): synchronized. */
    public static <T> ci.j_2<T> T(Function0<? extends T> initializer) {
        return new Handle<>(LazyKt.lazy(initializer));
    }

    /** LazyKt.lazy(LazyThreadSafetyMode.NONE, initializer): R8 dropped the mode argument. */
    public static <T> ci.e_2<T> S(Function0<? extends T> initializer) {
        return new Handle<>(LazyKt.lazy(LazyThreadSafetyMode.NONE, initializer));
    }

    /** DaggerCollections.newLinkedHashMapWithExpectedSize */
    public static <K, V> LinkedHashMap<K, V> Y(int expectedSize) {
        return DaggerCollections.newLinkedHashMapWithExpectedSize(expectedSize);
    }

    /** EnumEntriesKt.enumEntries(entries) */
    public static <E extends Enum<E>> EnumEntries<E> x(E[] entries) {
        return EnumEntriesKt.enumEntries(entries);
    }

    /** The app's "open Main and finish": starts com.galtenix.app.ui.activity.Main and finishes the activity. */
    public static void b0(Activity activity) {
        Intent intent = new Intent().setClassName(activity, "com.galtenix.app.ui.activity.Main");
        activity.startActivity(intent);
        activity.finish();
    }

    /** The real kotlin.Lazy seen as the narrowed lazy types the code declares. */
    static final class Handle<T> implements ci.j_2<T>, ci.e_2<T>, ci.LazyValue<T>, Serializable {
        private final Lazy<T> lazy;

        Handle(Lazy<T> lazy) {
            this.lazy = lazy;
        }

        @Override
        public T getValue() {
            return lazy.getValue();
        }

        @Override
        public boolean isInitialized() {
            return lazy.isInitialized();
        }

        @Override
        public String toString() {
            return lazy.toString();
        }
    }
}
