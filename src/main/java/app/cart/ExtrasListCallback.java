/*
 * Two-argument callback that takes a list of extras and an amount, and launches an
 * ExtrasSyncCoroutine for the cart with that list. It returns ci.m_2.a without waiting.
 */
package app.cart;

import com.galtenix.app.ui.cart.Cart;

import java.util.ArrayList;

import yi.e1_2;
import yi.s0_2;

public final class ExtrasListCallback extends pi.l_2 implements oi.p_2 {
   public final Cart cart;

   public ExtrasListCallback(Cart cart) {
      super(2);
      this.cart = cart;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      ArrayList list = (ArrayList) o;
      Double amount = (Double) o1;
      // A null list launches nothing, and the callback still returns normally.
      if (list != null) {
         e1_2 scope = e1_2.d;
         fj.c_2 dispatcher = s0_2.a;
         ck.a_2.h0(scope, dj.q_2.a, new ExtrasSyncCoroutine(this.cart, list, null), 2);
      }

      return ci.m_2.a;
   }
}
