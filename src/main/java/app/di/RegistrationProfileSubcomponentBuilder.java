/*
 * Takes a MainSubcomponent but keeps only the AppComponent; a() uses the cast and getClass() to
 * reject a null or non-RegistrationProfile argument, then returns
 * RegistrationProfileMembersInjector.
 */
package app.di;

import com.galtenix.app.ui.auth.signup.RegistrationProfile;

public final class RegistrationProfileSubcomponentBuilder implements mh.a_2.a_3 {
  public final AppComponent component;

  public RegistrationProfileSubcomponentBuilder(AppComponent component, MainSubcomponent mainSubcomponent) {
    this.component = component;
  }

  @Override
  @SuppressWarnings("unchecked")
  public mh.a_2 a(Object builder) {
    ((RegistrationProfile)builder).getClass();
    return new RegistrationProfileMembersInjector(component);
  }
}
