package app.di;

import app.intro.IntroFragment;

/**
 * Injector factory for IntroFragment that holds no component state.
 */
public final class IntroFragmentInjectorFactory implements mh.a_2.a_3 {
   @Override
   public final mh.a_2 a(Object o) {
      // null check on the injected instance
      ((IntroFragment) o).getClass();
      // Reached only for a non-null IntroFragment; any other type throws ClassCastException first.
      return new IntroFragmentMembersInjector();
   }
}
