/*
 * Implements d by casting to WaitingAreaFragment and assigning its viewModelFactory from the
 * AppComponent's mapFactoryProvider, which is queried fresh on each call.
 */
package app.di;

import com.galtenix.app.ui.auth.profile.WaitingAreaFragment;
import app.util.callback.a_2;

public final class WaitingAreaMembersInjector implements a_2 {
  public final AppComponent component;

  public WaitingAreaMembersInjector(AppComponent component) {
    this.component = component;
  }

  @Override
  public final void d(Object t) {
    ((WaitingAreaFragment) t).viewModelFactory = component.mapFactoryProvider.get();
  }
}
