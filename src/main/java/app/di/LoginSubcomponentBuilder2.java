/*
 * Takes a MainComponent but keeps only the AppComponent; after the same null and type check on the
 * LoginFragment argument, a() returns a new LoginMembersInjector2.
 */
package app.di;

import com.galtenix.app.ui.auth.signin.LoginFragment;

public final class LoginSubcomponentBuilder2 implements mh.a_2.a_3 {
  public final AppComponent component;

  public LoginSubcomponentBuilder2(AppComponent component, MainComponent mainComponent) {
    this.component = component;
  }

  @Override
  @SuppressWarnings("unchecked")
  public mh.a_2 a(Object builder) {
    ((LoginFragment)builder).getClass();
    return new LoginMembersInjector2(component);
  }
}
