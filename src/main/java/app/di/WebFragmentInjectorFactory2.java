package app.di;

import com.galtenix.app.ui.auth.profile.WebFragment;

/**
 * Injector factory for WebFragment instances that needs no component state.
 */
public final class WebFragmentInjectorFactory2 implements mh.a_2.a_3 {
   @Override
   public final mh.a_2 a(Object o) {
      // null check on the injected instance
      ((WebFragment) o).getClass();
      // Reached only for a non-null WebFragment; the returned injector takes no dependencies.
      return new WebFragmentMembersInjector2();
   }
}
