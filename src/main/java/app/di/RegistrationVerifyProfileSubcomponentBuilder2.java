/*
 * Takes an IntroductionComponent but keeps only the AppComponent; after the same null and type
 * check on the RegistrationVerifyProfile argument, a() returns the same injector type as the
 * MainSubcomponent builder.
 */
package app.di;

import com.galtenix.app.ui.auth.signup.RegistrationVerifyProfile;

public final class RegistrationVerifyProfileSubcomponentBuilder2 implements mh.a_2.a_3 {
  public final AppComponent component;

  public RegistrationVerifyProfileSubcomponentBuilder2(AppComponent component, IntroductionComponent introductionComponent) {
    this.component = component;
  }

  @Override
  @SuppressWarnings("unchecked")
  public mh.a_2 a(Object builder) {
    ((RegistrationVerifyProfile)builder).getClass();
    return new RegistrationVerifyProfileMembersInjector(component);
  }
}
