/*
 * Implements d by casting to ProductExtrasDialog and setting its viewModelFactory from the
 * AppComponent's mapFactoryProvider on each call.
 */
package app.di;

import app.ui.addons.ProductExtrasDialog;
import app.util.callback.a_2;

public final class TargetMembersInjector implements a_2 {
  public final AppComponent component;

  public TargetMembersInjector(AppComponent component) {
    this.component = component;
  }

  @Override
  public final void d(Object t) {
    ((ProductExtrasDialog) t).viewModelFactory = component.mapFactoryProvider.get();
  }
}
