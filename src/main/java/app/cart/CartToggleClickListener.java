/*
 * Handles clicks on the cart screen: type 0 calls onPrimaryButtonClick, and any other value leaves
 * the screen. The exit goes through returnToCheckout when Intrinsics.b matches the sourcePage
 * value against the fixed page string, and through navigateBack otherwise. That exit branch
 * matches type 1 of CartClickListener.
 */
package app.cart;

import android.view.View;

import com.galtenix.app.ui.cart.Cart;

import pi.Intrinsics;

public final /* synthetic */ class CartToggleClickListener implements View.OnClickListener {

    public final int type;

    public final Cart cart;

    public /* synthetic */ CartToggleClickListener(Cart cart2, int type2) {
        this.type = type2;
        this.cart = cart2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        int type = this.type;
        Cart cart2 = this.cart;
        switch (type) {
            case 0:
                int defaultValue = Cart.defaultValue;
                Intrinsics.g(cart2, "this$0");
                cart2.onPrimaryButtonClick();
                return;
            default:
                int defaultValue2 = Cart.defaultValue;
                Intrinsics.g(cart2, "this$0");
                if (Intrinsics.b(cart2.sourcePage.getValue(), "'com.galtenix.app.checkout.page")) {
                    cart2.returnToCheckout();
                    return;
                } else {
                    cart2.navigateBack();
                    return;
                }
        }
    }
}
