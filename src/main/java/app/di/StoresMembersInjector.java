/*
 * Writes mapFactoryProvider.get() into a Stores instance's viewModelFactory; other types fail at
 * the cast, and null fails after get() runs.
 */
package app.di;

import com.galtenix.app.ui.stores.Stores;

public final class StoresMembersInjector implements mh.a_2 {
  public final AppComponent component;

  public StoresMembersInjector(AppComponent component) {
    this.component = component;
  }

  @Override
  public void d(Object instance) {
    ((Stores)instance).viewModelFactory =
        component.mapFactoryProvider.get();
  }
}
