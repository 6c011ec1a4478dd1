/*
 * d casts its argument to SignInWithFragment, throwing ClassCastException otherwise, then fills
 * viewModelFactory from the app component's mapFactoryProvider.
 */
package app.di;

import com.galtenix.app.ui.auth.SignInWithFragment;

public final class SignInWithFragmentMembersInjector implements mh.a_2 {
   public final AppComponent appComponent;

   public SignInWithFragmentMembersInjector(AppComponent appComponent) {
      this.appComponent = appComponent;
   }

   @Override
   public final void d(Object o) {
      ((SignInWithFragment) o).viewModelFactory = appComponent.mapFactoryProvider.get();
   }
}
