/*
 * Handles the choice of an order type in a dialog. It closes the dialog, stores the type on the
 * cart together with the lazily created checkout, and logs an event for each known type. The known
 * types are "delivery", "pickup" and "dinein". The two View arguments are cast but not otherwise
 * used.
 */
package app.cart;

import android.view.View;

import com.galtenix.app.ui.cart.EventLogger;
import com.galtenix.app.ui.cart.Cart;
import com.galtenix.app.vo.cart.CartCheckout;

public final class OrderTypeSelectedCallback extends pi.l_2 implements oi.r_2 {
   public final Cart cart;

   public OrderTypeSelectedCallback(Cart cart) {
      super(4);
      this.cart = cart;
   }

   @Override
   public final Object k(Object o, Object o1, Object o2, Object o3) {
      String type = (String) o;
      View selectedBtn = (View) o1;
      View[] unSelectedBtns = (View[]) o2;
      // The dialog may be null; the order type is still set.
      androidx.appcompat.app.AppCompatDialog dialog = (androidx.appcompat.app.AlertDialog) o3;
      if (dialog != null) {
         dialog.dismiss();
      }

      int defaultValue = Cart.defaultValue;
      Cart cart = this.cart;
      // Reading checkoutLazy.getValue() here creates the checkout if it does not exist yet, before
      // the type is applied.
      cart.setOrderType(type, (CartCheckout) cart.checkoutLazy.getValue());
      // Each branch compares the hash code first and then confirms with equals, so only an exact
      // match logs an event. Any other type, for example "takeaway", is still set on the cart but
      // logs nothing.
      int hashCode = type.hashCode();
      EventLogger sessionManager;
      String event;
      if (hashCode != -1331705055) {
         if (hashCode != -988476804) {
            if (hashCode == 823466996 && type.equals("delivery")) {
               sessionManager = Cart.sessionManagerOf(cart);
               event = "Order Type Delivery";
               sessionManager.trackEvent(event);
            }
         } else if (type.equals("pickup")) {
            sessionManager = Cart.sessionManagerOf(cart);
            event = "Order Type Pickup";
            sessionManager.trackEvent(event);
         }
      } else if (type.equals("dinein")) {
         sessionManager = Cart.sessionManagerOf(cart);
         event = "Order Type Dine-in";
         sessionManager.trackEvent(event);
      }

      return ci.m_2.a;
   }
}
