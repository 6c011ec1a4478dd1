/*
 * Implements d by casting to FPMobileFragment and assigning its viewModelFactory from the
 * AppComponent's mapFactoryProvider, fetched fresh on each call.
 */
package app.di;

import com.galtenix.app.ui.auth.forgotpass.FPMobileFragment;
import app.util.callback.a_2;

public final class FPMobileMembersInjector implements a_2 {
  public final AppComponent component;

  public FPMobileMembersInjector(AppComponent component) {
    this.component = component;
  }

  @Override
  public final void d(Object t) {
    ((FPMobileFragment) t).viewModelFactory = component.mapFactoryProvider.get();
  }
}
