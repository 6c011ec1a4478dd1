/*
 * d casts the instance to RegistrationMobile, throwing ClassCastException for other types, then
 * assigns viewModelFactory from the app component's mapFactoryProvider.
 */
package app.di;

import com.galtenix.app.ui.auth.signup.RegistrationMobile;

public final class RegistrationMobileMembersInjector2 implements mh.a_2 {
   public final AppComponent appComponent;

   public RegistrationMobileMembersInjector2(AppComponent appComponent) {
      this.appComponent = appComponent;
   }

   @Override
   public final void d(Object o) {
      ((RegistrationMobile) o).viewModelFactory = appComponent.mapFactoryProvider.get();
   }
}
