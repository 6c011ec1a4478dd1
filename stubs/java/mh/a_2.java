/** Stand-in: the obfuscated name of dagger.android.AndroidInjector (d = inject) and its nested Factory (a = create); both are declared in app.util.callback.a_2 (the same classes under a project-looking package), which hands on to dagger. */
package mh;

public interface a_2<T> extends app.util.callback.a_2<T> {
    /** Stand-in: dagger.android.AndroidInjector.Factory (a = create). */
    interface a_3<T> extends app.util.callback.a_2.a_3<T> {
        @Override
        a_2<T> a(T instance);
    }
}
