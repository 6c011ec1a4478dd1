/*
 * Writes mapFactoryProvider.get() into a RegistrationVerifyProfile's viewModelFactory; the
 * MainSubcomponent builder and the IntroductionComponent builder both return this same injector
 * type.
 */
package app.di;

import com.galtenix.app.ui.auth.signup.RegistrationVerifyProfile;

public final class RegistrationVerifyProfileMembersInjector implements mh.a_2 {
  public final AppComponent component;

  public RegistrationVerifyProfileMembersInjector(AppComponent component) {
    this.component = component;
  }

  @Override
  public void d(Object instance) {
    ((RegistrationVerifyProfile)instance).viewModelFactory =
        component.mapFactoryProvider.get();
  }
}
