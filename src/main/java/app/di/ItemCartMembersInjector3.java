/*
 * Fills an ItemCart's viewModelFactory from the application component's mapFactoryProvider.
 * d(Object) casts first, so a non-ItemCart instance throws ClassCastException.
 */
package app.di;

import com.galtenix.app.ui.bottomsheet.ItemCart;

public final class ItemCartMembersInjector3 implements mh.a_2 {
  public final AppComponent appComponent;

  public ItemCartMembersInjector3(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public void d(Object instance) {
    injectViewModelFactory((ItemCart) instance);
  }

  private ItemCart injectViewModelFactory(ItemCart instance) {
    instance.viewModelFactory = appComponent.mapFactoryProvider.get();
    return instance;
  }
}
