/*
 * Takes the list it is given and launches a CartItemsLoader coroutine for the cart through
 * ck.a_2.h0. It returns ci.m_2.a at once, without waiting for the load.
 */
package app.cart;

import com.galtenix.app.ui.cart.Cart;

import java.util.List;

import yi.e1_2;
import yi.s0_2;

public final class CartExtrasListener extends pi.l_2 implements oi.l_2 {
   public final Cart cart;

   public CartExtrasListener(Cart cart) {
      super(1);
      this.cart = cart;
   }

   @Override
   public final Object invoke(Object o) {
      // The argument is cast unchecked, so anything that is not a List throws ClassCastException
      // here.
      List list = (List) o;
      e1_2 scope = e1_2.d;
      fj.c_2 dispatcher = s0_2.a;
      ck.a_2.h0(scope, dj.q_2.a, new CartItemsLoader(this.cart, list, null), 2);
      return ci.m_2.a;
   }
}
