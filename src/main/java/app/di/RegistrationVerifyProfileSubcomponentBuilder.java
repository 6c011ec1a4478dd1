/*
 * Takes a MainSubcomponent but keeps only the AppComponent; a() uses the cast and getClass() to
 * check that the argument is a non-null RegistrationVerifyProfile, then returns
 * RegistrationVerifyProfileMembersInjector.
 */
package app.di;

import com.galtenix.app.ui.auth.signup.RegistrationVerifyProfile;

public final class RegistrationVerifyProfileSubcomponentBuilder implements mh.a_2.a_3 {
  public final AppComponent component;

  public RegistrationVerifyProfileSubcomponentBuilder(AppComponent component, MainSubcomponent mainSubcomponent) {
    this.component = component;
  }

  @Override
  @SuppressWarnings("unchecked")
  public mh.a_2 a(Object builder) {
    ((RegistrationVerifyProfile)builder).getClass();
    return new RegistrationVerifyProfileMembersInjector(component);
  }
}
