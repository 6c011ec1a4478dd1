/** Stand-in: the obfuscated name of dagger.android.DispatchingAndroidInjector (d = inject); wraps a real one, made by DispatchingAndroidInjector_Factory.newInstance because its constructor is not public. */
package mh;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import java.util.Map;
import javax.inject.Provider;

public class b_2<T> implements a_2<T> {
    /** The real injector; mh.c_2.androidInjector() hands this one to dagger-android. */
    public final DispatchingAndroidInjector<T> injector;

    public b_2(Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorFactoriesWithClassKeys,
            Map<String, Provider<AndroidInjector.Factory<?>>> injectorFactoriesWithStringKeys) {
        this.injector = DispatchingAndroidInjector_Factory.newInstance(injectorFactoriesWithClassKeys, injectorFactoriesWithStringKeys);
    }

    @Override
    public final void d(T instance) {
        injector.inject(instance);
    }
}
