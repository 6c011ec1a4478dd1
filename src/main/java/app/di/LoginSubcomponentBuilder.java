/*
 * Takes an IntroductionComponent but keeps only the AppComponent; a() uses the cast and getClass()
 * to reject a null or non-LoginFragment argument, then returns LoginMembersInjector.
 */
package app.di;

import com.galtenix.app.ui.auth.signin.LoginFragment;

public final class LoginSubcomponentBuilder implements mh.a_2.a_3 {
  public final AppComponent component;

  public LoginSubcomponentBuilder(AppComponent component, IntroductionComponent introductionComponent) {
    this.component = component;
  }

  @Override
  @SuppressWarnings("unchecked")
  public mh.a_2 a(Object builder) {
    ((LoginFragment)builder).getClass();
    return new LoginMembersInjector(component);
  }
}
