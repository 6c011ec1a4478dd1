/*
 * One listener class serves two ItemCart controls, and the action code given at construction picks
 * which. Action 0 raises the cart's quantity field and shows it in quantityView. Any other value
 * passes a new CartSubmitHandler for that cart to ck.a_2.h0.
 */
package app.ui.addons;

import android.view.View;
import android.widget.TextView;

import com.galtenix.app.ui.bottomsheet.ItemCart;

import app.cart.CartItemCallback;
import pi.Intrinsics;

public final class ItemCartClickListener implements View.OnClickListener {
    public final int clickAction;
    public final ItemCart itemCart;
    public ItemCartClickListener(ItemCart itemCart, int action) {
        this.clickAction = action;
        this.itemCart = itemCart;
    }

    @Override
    public final void onClick(View it) {
        int action = clickAction;
        ItemCart toBackStack = itemCart;
        switch (action) {
            case 0: {
                CartItemCallback itemCallback = ItemCart.listener;
                Intrinsics.g(toBackStack, "this$0");

                // The pre-increment stores and returns the new value: a quantity of 4 becomes 5
                // and the view shows "5". The field changes before the view is checked, so a
                // missing view still leaves the count raised.
                int quantity = ++toBackStack.quantity;
                TextView textView = toBackStack.quantityView;
                if (textView == null) {
                    Intrinsics.n("tvQuantity");
                    throw null;
                }
                textView.setText(String.valueOf(quantity));
                return;
            }
            // Every non-zero action takes this branch, not only 1.
            default: {
                CartItemCallback itemCallback = ItemCart.listener;
                Intrinsics.g(toBackStack, "this$0");
                yi.e1_2 scope = yi.e1_2.d;
                fj.c_2 defaultDispatcher = yi.s0_2.a;
                ck.a_2.h0(scope, dj.q_2.a, new CartSubmitHandler(toBackStack,null), 2);
                return;
            }
        }
    }
}
