/*
 * Takes a MainComponent but keeps only the AppComponent; a() throws on a null or
 * non-RegistrationMobile argument and otherwise returns a new RegistrationMobileMembersInjector3
 * that shares that component.
 */
package app.di;

import com.galtenix.app.ui.auth.signup.RegistrationMobile;

public final class RegistrationMobileSubcomponentBuilder implements mh.a_2.a_3 {
  public final AppComponent component;

  public RegistrationMobileSubcomponentBuilder(AppComponent component, MainComponent mainComponent) {
    this.component = component;
  }

  @Override
  @SuppressWarnings("unchecked")
  public mh.a_2 a(Object builder) {
    ((RegistrationMobile)builder).getClass();
    return new RegistrationMobileMembersInjector3(component);
  }
}
