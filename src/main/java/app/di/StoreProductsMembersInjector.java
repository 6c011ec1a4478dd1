/*
 * Assigns mapFactoryProvider.get() to a StoreProducts instance's viewModelFactory; it is returned
 * by the MainComponent builder and fails at the cast for other types.
 */
package app.di;

import com.galtenix.app.ui.store_products.StoreProducts;

public final class StoreProductsMembersInjector implements mh.a_2 {
  public final AppComponent component;

  public StoreProductsMembersInjector(AppComponent component) {
    this.component = component;
  }

  @Override
  public void d(Object instance) {
    ((StoreProducts)instance).viewModelFactory =
        component.mapFactoryProvider.get();
  }
}
