/*
 * Implements d by casting its argument to AddressFragment and setting its viewModelFactory to what
 * the AppComponent's mapFactoryProvider returns on that call.
 */
package app.di;

import com.galtenix.app.ui.auth.address.AddressFragment;
import app.util.callback.a_2;

public final class AddressMembersInjector implements a_2 {
  public final AppComponent component;

  public AddressMembersInjector(AppComponent component) {
    this.component = component;
  }

  @Override
  public final void d(Object t) {
    ((AddressFragment) t).viewModelFactory = component.mapFactoryProvider.get();
  }
}
