/*
 * Back-press handler, enabled from construction, that hands every back action to the cart's goBack
 * method.
 */
package app.cart;

import com.galtenix.app.ui.cart.Cart;

public final class CartBackCallback extends androidx.activity.n_2 {
   public final Cart cart;

   public CartBackCallback(Cart cart) {
      super(true);
      this.cart = cart;
   }

   @Override
   public final void a() {
      int defaultValue = Cart.defaultValue;
      cart.goBack();
   }
}
