/*
 * Implements d by casting to ContactUsFragment and setting its viewModelFactory from the
 * AppComponent's mapFactoryProvider. ContactUsInjectorFactory hands out instances of this class.
 */
package app.di;

import com.galtenix.app.ui.auth.profile.ContactUsFragment;
import app.util.callback.a_2;

public final class ContactUsMembersInjector2 implements a_2 {
  public final AppComponent component;

  public ContactUsMembersInjector2(AppComponent component) {
    this.component = component;
  }

  @Override
  public final void d(Object t) {
    ((ContactUsFragment) t).viewModelFactory = component.mapFactoryProvider.get();
  }
}
