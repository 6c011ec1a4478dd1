/*
 * d casts the instance to ItemCart, throwing ClassCastException otherwise, and assigns it a
 * viewModelFactory taken from appComponent.mapFactoryProvider.
 */
package app.di;

import com.galtenix.app.ui.bottomsheet.ItemCart;

public final class ItemCartMembersInjector2 implements mh.a_2 {
   public final AppComponent appComponent;

   public ItemCartMembersInjector2(AppComponent appComponent) {
      this.appComponent = appComponent;
   }

   @Override
   public final void d(Object o) {
      ((ItemCart) o).viewModelFactory = appComponent.mapFactoryProvider.get();
   }
}
