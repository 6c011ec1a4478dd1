/*
 * After the cast accepts a SignInWithFragment, a returns a new SignInWithMembersInjector bound to
 * the app component; other types throw ClassCastException, and the IntroductionComponent argument
 * is not kept.
 */
package app.di;

import com.galtenix.app.ui.auth.SignInWithFragment;

public final class SignInWithFragmentInjectorFactory implements mh.a_2.a_3 {
   public final AppComponent appComponent;

   public SignInWithFragmentInjectorFactory(AppComponent appComponent, IntroductionComponent introductionComponent) {
      this.appComponent = appComponent;
   }

   @Override
   public final mh.a_2 a(Object o) {
      // null check on the injected instance
      ((SignInWithFragment) o).getClass();
      return new SignInWithMembersInjector(appComponent);
   }
}
