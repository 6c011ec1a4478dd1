/*
 * Implements d by casting to ReferralFragment and assigning its viewModelFactory from the
 * AppComponent's mapFactoryProvider, fetched anew on each call.
 */
package app.di;

import com.galtenix.app.ui.auth.profile.ReferralFragment;
import app.util.callback.a_2;

public final class ReferralMembersInjector implements a_2 {
  public final AppComponent component;

  public ReferralMembersInjector(AppComponent component) {
    this.component = component;
  }

  @Override
  public final void d(Object t) {
    ((ReferralFragment) t).viewModelFactory = component.mapFactoryProvider.get();
  }
}
