/*
 * Implements d by casting to ContactUsFragment and setting its viewModelFactory from the
 * AppComponent's mapFactoryProvider. It does the same as ContactUsMembersInjector2, line for line.
 */
package app.di;

import com.galtenix.app.ui.auth.profile.ContactUsFragment;
import app.util.callback.a_2;

public final class ContactUsMembersInjector implements a_2 {
  public final AppComponent component;

  public ContactUsMembersInjector(AppComponent component) {
    this.component = component;
  }

  @Override
  public final void d(Object t) {
    ((ContactUsFragment) t).viewModelFactory = component.mapFactoryProvider.get();
  }
}
