/*
 * Sets a RegistrationProfile's viewModelFactory to mapFactoryProvider.get(); a cast failure
 * happens before the provider is queried, and a null target fails after.
 */
package app.di;

import com.galtenix.app.ui.auth.signup.RegistrationProfile;

public final class RegistrationProfileMembersInjector implements mh.a_2 {
  public final AppComponent component;

  public RegistrationProfileMembersInjector(AppComponent component) {
    this.component = component;
  }

  @Override
  public void d(Object instance) {
    ((RegistrationProfile)instance).viewModelFactory =
        component.mapFactoryProvider.get();
  }
}
