/*
 * Fills a Cart's viewModelFactory from the application component's mapFactoryProvider. d(Object)
 * casts first, so any non-Cart instance throws ClassCastException.
 */
package app.di;

import com.galtenix.app.ui.cart.Cart;

public final class CartMembersInjector2 implements mh.a_2 {
  public final AppComponent appComponent;

  public CartMembersInjector2(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public void d(Object instance) {
    injectViewModelFactory((Cart) instance);
  }

  private Cart injectViewModelFactory(Cart instance) {
    instance.viewModelFactory = appComponent.mapFactoryProvider.get();
    return instance;
  }
}
