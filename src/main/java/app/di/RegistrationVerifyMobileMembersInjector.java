/*
 * Fills a RegistrationVerifyMobile screen's viewModelFactory with the value from the application
 * component's mapFactoryProvider. d(Object) casts first, so any other type throws
 * ClassCastException before the assignment.
 */
package app.di;

import com.galtenix.app.ui.auth.signup.RegistrationVerifyMobile;

public final class RegistrationVerifyMobileMembersInjector implements mh.a_2 {
  public final AppComponent appComponent;

  public RegistrationVerifyMobileMembersInjector(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public void d(Object instance) {
    injectViewModelFactory((RegistrationVerifyMobile) instance);
  }

  private RegistrationVerifyMobile injectViewModelFactory(RegistrationVerifyMobile instance) {
    instance.viewModelFactory = appComponent.mapFactoryProvider.get();
    return instance;
  }
}
