/*
 * Turns an OrderDetail source into a new OrderDetailMembersInjector that shares the stored
 * AppComponent. Unlike OrderDetailInjectorFactory2, it takes an IntroductionComponent.
 */
package app.di;

import com.galtenix.app.ui.orders.OrderDetail;
import app.util.callback.a_2;

public final class OrderDetailInjectorFactory22 implements a_2.a_3 {
  public final AppComponent component;

  public OrderDetailInjectorFactory22(AppComponent component, IntroductionComponent fragmentModule) {
    this.component = component;
  }

  @Override
  public final a_2 a(Object source) {
    ((OrderDetail) source).getClass();
    // Reached only after the cast passes.
    return new OrderDetailMembersInjector(component);
  }
}
