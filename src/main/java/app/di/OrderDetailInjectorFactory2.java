/*
 * Turns an OrderDetail source into a new OrderDetailMembersInjector2 that shares the stored
 * AppComponent. This factory is constructed with a MainSubcomponent.
 */
package app.di;

import com.galtenix.app.ui.orders.OrderDetail;
import app.util.callback.a_2;

public final class OrderDetailInjectorFactory2 implements a_2.a_3 {
  public final AppComponent component;

  public OrderDetailInjectorFactory2(
      AppComponent component, MainSubcomponent applicationModule) {
    this.component = component;
  }

  @Override
  public final a_2 a(Object source) {
    ((OrderDetail) source).getClass();
    // Reached only after the cast passes; null or other types throw first.
    return new OrderDetailMembersInjector2(component);
  }
}
