/*
 * Writes mapFactoryProvider.get() into a RegistrationMobile instance's viewModelFactory; the wrong
 * type fails at the cast, and null fails only after get() runs.
 */
package app.di;

import com.galtenix.app.ui.auth.signup.RegistrationMobile;

public final class RegistrationMobileMembersInjector3 implements mh.a_2 {
  public final AppComponent component;

  public RegistrationMobileMembersInjector3(AppComponent component) {
    this.component = component;
  }

  @Override
  public void d(Object instance) {
    ((RegistrationMobile)instance).viewModelFactory =
        component.mapFactoryProvider.get();
  }
}
