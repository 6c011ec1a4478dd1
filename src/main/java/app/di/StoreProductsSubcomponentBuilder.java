/*
 * Takes an IntroductionComponent but keeps only the AppComponent; a() throws on a null or
 * non-StoreProducts argument and otherwise returns a new StoreProductsMembersInjector2.
 */
package app.di;

import com.galtenix.app.ui.store_products.StoreProducts;

public final class StoreProductsSubcomponentBuilder implements mh.a_2.a_3 {
  public final AppComponent component;

  public StoreProductsSubcomponentBuilder(AppComponent component, IntroductionComponent introductionComponent) {
    this.component = component;
  }

  @Override
  @SuppressWarnings("unchecked")
  public mh.a_2 a(Object builder) {
    ((StoreProducts)builder).getClass();
    return new StoreProductsMembersInjector2(component);
  }
}
