/*
 * Gives a LoginFragment the same injection and is returned by the MainComponent builder; a null
 * instance still calls get() before the field write fails.
 */
package app.di;

import com.galtenix.app.ui.auth.signin.LoginFragment;

public final class LoginMembersInjector2 implements mh.a_2 {
  public final AppComponent component;

  public LoginMembersInjector2(AppComponent component) {
    this.component = component;
  }

  @Override
  public void d(Object instance) {
    ((LoginFragment)instance).viewModelFactory =
        component.mapFactoryProvider.get();
  }
}
