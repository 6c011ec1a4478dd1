/*
 * d casts its argument to Orders, throwing ClassCastException otherwise, and sets viewModelFactory
 * from appComponent.mapFactoryProvider.
 */
package app.di;

import com.galtenix.app.ui.orders.Orders;

public final class OrdersMembersInjector implements mh.a_2 {
   public final AppComponent appComponent;

   public OrdersMembersInjector(AppComponent appComponent) {
      this.appComponent = appComponent;
   }

   @Override
   public final void d(Object o) {
      ((Orders) o).viewModelFactory = appComponent.mapFactoryProvider.get();
   }
}
