/*
 * Maps a Cart to a new CartMembersInjector2 over the application component. A null instance throws
 * NullPointerException and a non-Cart throws ClassCastException before any injector is made.
 */
package app.di;

import com.galtenix.app.ui.cart.Cart;

import java.util.Objects;

public final class CartSubcomponentFactory implements mh.a_2.a_3 {
  public final AppComponent parentComponent;

  public CartSubcomponentFactory(
      AppComponent parentComponent,
      MainSubcomponent parent) {
    this.parentComponent = parentComponent;
  }

  @Override
  public mh.a_2 a(Object instance) {
    Objects.requireNonNull((Cart) instance);
    return new CartMembersInjector2(parentComponent);
  }
}
