/*
 * Sets a LoginFragment's viewModelFactory from mapFactoryProvider; an instance of the wrong type
 * throws at the cast, before the provider is called.
 */
package app.di;

import com.galtenix.app.ui.auth.signin.LoginFragment;

public final class LoginMembersInjector implements mh.a_2 {
  public final AppComponent component;

  public LoginMembersInjector(AppComponent component) {
    this.component = component;
  }

  @Override
  public void d(Object instance) {
    ((LoginFragment)instance).viewModelFactory =
        component.mapFactoryProvider.get();
  }
}
