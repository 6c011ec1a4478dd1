/*
 * Null-checks and casts a RegistrationVerifyMobile instance, then returns a new
 * RegistrationVerifyMobileInjector over the application component. It is created with the
 * introduction component passed alongside.
 */
package app.di;

import com.galtenix.app.ui.auth.signup.RegistrationVerifyMobile;

import java.util.Objects;

public final class RegistrationVerifyMobileSubcomponentFactory implements mh.a_2.a_3 {
  public final AppComponent parentComponent;

  public RegistrationVerifyMobileSubcomponentFactory(
      AppComponent parentComponent,
      IntroductionComponent parent) {
    this.parentComponent = parentComponent;
  }

  @Override
  public mh.a_2 a(Object instance) {
    Objects.requireNonNull((RegistrationVerifyMobile) instance);
    return new RegistrationVerifyMobileInjector(parentComponent);
  }
}
