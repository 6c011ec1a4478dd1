/** Stand-in: dagger.android.AndroidInjector (d = inject) and its nested Factory (a = create) under a project-looking package; mh.a_2 is the same class (it extends this one, so either name's injectors fit both); hands on to them. */
package app.util.callback;

import dagger.android.AndroidInjector;

public interface a_2<T> extends AndroidInjector<T> {
    void d(T instance);

    @Override
    default void inject(T instance) {
        d(instance);
    }

    /** Stand-in: dagger.android.AndroidInjector.Factory (a = create). */
    interface a_3<T> extends AndroidInjector.Factory<T> {
        a_2<T> a(T instance);

        @Override
        default AndroidInjector<T> create(T instance) {
            return a(instance);
        }
    }
}
