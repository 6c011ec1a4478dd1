/** Stand-in: the obfuscated name of dagger.android.HasAndroidInjector (a = androidInjector); hands the real DispatchingAndroidInjector on. */
package mh;

import dagger.android.AndroidInjector;
import dagger.android.HasAndroidInjector;

public interface c_2 extends HasAndroidInjector {
    b_2<Object> a();

    @Override
    default AndroidInjector<Object> androidInjector() {
        b_2<Object> injector = a();
        return injector == null ? null : injector.injector;
    }
}
