/*
 * Turns an AddressesFragment source into a new AddressesMembersInjector that shares the stored
 * AppComponent.
 */
package app.di;

import com.galtenix.app.ui.auth.address.AddressesFragment;
import app.util.callback.a_2;

public final class AddressesInjectorFactory implements a_2.a_3 {
  public final AppComponent component;

  public AddressesInjectorFactory(AppComponent component, MainComponent activityComponent) {
    this.component = component;
  }

  @Override
  public final a_2 a(Object source) {
    ((AddressesFragment) source).getClass();
    // Reached only if the cast above succeeded, because a null source or one of another type
    // throws first.
    return new AddressesMembersInjector(component);
  }
}
