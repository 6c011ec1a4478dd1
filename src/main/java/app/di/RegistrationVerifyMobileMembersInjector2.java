/*
 * Assigns mapFactoryProvider.get() to a RegistrationVerifyMobile's viewModelFactory; an instance
 * of the wrong type throws ClassCastException first, and a null one throws NullPointerException
 * after get().
 */
package app.di;

import com.galtenix.app.ui.auth.signup.RegistrationVerifyMobile;

public final class RegistrationVerifyMobileMembersInjector2 implements mh.a_2 {
  public final AppComponent component;

  public RegistrationVerifyMobileMembersInjector2(AppComponent component) {
    this.component = component;
  }

  @Override
  public void d(Object instance) {
    ((RegistrationVerifyMobile)instance).viewModelFactory =
        component.mapFactoryProvider.get();
  }
}
