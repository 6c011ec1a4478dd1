/*
 * Implements d by casting to OrderDetail and filling its viewModelFactory from the AppComponent's
 * mapFactoryProvider, which is queried on each call.
 */
package app.di;

import com.galtenix.app.ui.orders.OrderDetail;
import app.util.callback.a_2;

public final class OrderDetailMembersInjector2 implements a_2 {
  public final AppComponent component;

  public OrderDetailMembersInjector2(AppComponent component) {
    this.component = component;
  }

  @Override
  public final void d(Object t) {
    ((OrderDetail) t).viewModelFactory = component.mapFactoryProvider.get();
  }
}
