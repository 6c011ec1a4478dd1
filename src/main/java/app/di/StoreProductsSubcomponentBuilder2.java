/*
 * Takes a MainComponent but keeps only the AppComponent; after the same null and type check on the
 * StoreProducts argument, a() returns a new StoreProductsMembersInjector.
 */
package app.di;

import com.galtenix.app.ui.store_products.StoreProducts;

public final class StoreProductsSubcomponentBuilder2 implements mh.a_2.a_3 {
  public final AppComponent component;

  public StoreProductsSubcomponentBuilder2(AppComponent component, MainComponent mainComponent) {
    this.component = component;
  }

  @Override
  @SuppressWarnings("unchecked")
  public mh.a_2 a(Object builder) {
    ((StoreProducts)builder).getClass();
    return new StoreProductsMembersInjector(component);
  }
}
