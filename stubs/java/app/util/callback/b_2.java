/** Stand-in: dagger.android.DispatchingAndroidInjector under a project-looking package (same class as mh.b_2: wraps a real one). */
package app.util.callback;

import dagger.android.AndroidInjector;
import java.util.Map;
import javax.inject.Provider;

public class b_2<T> extends mh.b_2<T> {
    public b_2(Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorFactoriesWithClassKeys,
            Map<String, Provider<AndroidInjector.Factory<?>>> injectorFactoriesWithStringKeys) {
        super(injectorFactoriesWithClassKeys, injectorFactoriesWithStringKeys);
    }
}
