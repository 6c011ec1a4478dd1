/*
 * Writes the mapFactoryProvider result into an FPVerifyMobileFragment's viewModelFactory; a cast
 * failure happens before get(), while a null instance fails after it.
 */
package app.di;

import com.galtenix.app.ui.auth.forgotpass.FPVerifyMobileFragment;

public final class FPVerifyMobileMembersInjector implements mh.a_2 {
  public final AppComponent component;

  public FPVerifyMobileMembersInjector(AppComponent component) {
    this.component = component;
  }

  @Override
  public void d(Object instance) {
    ((FPVerifyMobileFragment)instance).viewModelFactory =
        component.mapFactoryProvider.get();
  }
}
