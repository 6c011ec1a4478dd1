/*
 * Gives a StoreProducts instance this injection and is returned by the IntroductionComponent
 * builder; a null instance passes the cast, calls get(), then throws on assignment.
 */
package app.di;

import com.galtenix.app.ui.store_products.StoreProducts;

public final class StoreProductsMembersInjector2 implements mh.a_2 {
  public final AppComponent component;

  public StoreProductsMembersInjector2(AppComponent component) {
    this.component = component;
  }

  @Override
  public void d(Object instance) {
    ((StoreProducts)instance).viewModelFactory =
        component.mapFactoryProvider.get();
  }
}
