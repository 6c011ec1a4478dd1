package app.di;

import com.galtenix.app.ui.auth.profile.WebFragment;

/**
 * Injector factory for WebFragment that holds no component state.
 */
public final class WebFragmentInjectorFactory3 implements mh.a_2.a_3 {
   @Override
   public final mh.a_2 a(Object o) {
      // null check on the injected instance
      ((WebFragment) o).getClass();
      // Reached only for a non-null WebFragment; it returns WebFragmentMembersInjector3, not
      // WebFragmentMembersInjector2.
      return new WebFragmentMembersInjector3();
   }
}
