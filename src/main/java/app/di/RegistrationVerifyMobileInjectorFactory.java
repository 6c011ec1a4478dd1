/*
 * After the cast accepts a RegistrationVerifyMobile, a returns a new
 * RegistrationVerifyMobileMembersInjector holding the app component; any other type throws
 * ClassCastException, and the MainSubcomponent argument is kept nowhere.
 */
package app.di;

import com.galtenix.app.ui.auth.signup.RegistrationVerifyMobile;

public final class RegistrationVerifyMobileInjectorFactory implements mh.a_2.a_3 {
   public final AppComponent appComponent;

   public RegistrationVerifyMobileInjectorFactory(AppComponent appComponent, MainSubcomponent mainSubcomponent) {
      this.appComponent = appComponent;
   }

   @Override
   public final mh.a_2 a(Object o) {
      // null check on the injected instance
      ((RegistrationVerifyMobile) o).getClass();
      return new RegistrationVerifyMobileMembersInjector(appComponent);
   }
}
