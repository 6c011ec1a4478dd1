/*
 * Implements d by casting its argument to AddressesFragment and assigning its viewModelFactory a
 * value fetched from the AppComponent's mapFactoryProvider on every call.
 */
package app.di;

import com.galtenix.app.ui.auth.address.AddressesFragment;
import app.util.callback.a_2;

public final class AddressesMembersInjector implements a_2 {
  public final AppComponent component;

  public AddressesMembersInjector(AppComponent component) {
    this.component = component;
  }

  @Override
  public final void d(Object t) {
    ((AddressesFragment) t).viewModelFactory = component.mapFactoryProvider.get();
  }
}
