/*
 * Assigns mapFactoryProvider.get() to an FPFormPasswordFragment's viewModelFactory; an instance of
 * another type throws ClassCastException before the provider is queried.
 */
package app.di;

import com.galtenix.app.ui.auth.forgotpass.FPFormPasswordFragment;

public final class FPFormPasswordMembersInjector implements mh.a_2 {
  public final AppComponent component;

  public FPFormPasswordMembersInjector(AppComponent component) {
    this.component = component;
  }

  @Override
  public void d(Object instance) {
    ((FPFormPasswordFragment)instance).viewModelFactory =
        component.mapFactoryProvider.get();
  }
}
