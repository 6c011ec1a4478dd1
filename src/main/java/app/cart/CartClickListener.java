/*
 * Routes a click on the cart screen to one of three actions picked by the type given at
 * construction: 0 opens a ProductExtrasDialog, 1 leaves the screen, and any other value asks
 * before resetting the cart. Both the extras branch and the reset branch return at once when
 * cart.cartItems is null or empty.
 */
package app.cart;

import android.content.SharedPreferences;
import android.view.View;

import com.galtenix.app.R;
import com.galtenix.app.ui.cart.Cart;

import session.SessionManager;
import app.ui.addons.ProductExtrasDialog;
import app.ui3.AlertDialogs;
import pi.Intrinsics;

import java.util.Collection;

public final /* synthetic */ class CartClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick; every value other than 0 and 1 takes the reset branch.
     */
    public final int type;

    public final Cart cart;

    public /* synthetic */ CartClickListener(Cart cart2, int type2) {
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
                Collection collection = cart2.cartItems;
                // No dialog is shown for an empty or not yet loaded cart.
                if (collection == null || collection.isEmpty()) {
                    return;
                }
                // The dialog gets an ExtrasListCallback bound to this cart and is shown with the
                // support fragment manager of W() under the tag extras_signature.
                new ProductExtrasDialog(new ExtrasListCallback(cart2)).k0(cart2.W().getSupportFragmentManager(), "extras_signature");
                return;
            case 1:
                int defaultValue2 = Cart.defaultValue;
                Intrinsics.g(cart2, "this$0");
                // The exit depends on Intrinsics.b applied to the current sourcePage value and the
                // fixed page string: returnToCheckout when it holds, navigateBack otherwise.
                if (Intrinsics.b(cart2.sourcePage.getValue(), "'com.galtenix.app.checkout.page")) {
                    cart2.returnToCheckout();
                    return;
                } else {
                    cart2.navigateBack();
                    return;
                }
            default:
                int defaultValue3 = Cart.defaultValue;
                Intrinsics.g(cart2, "this$0");
                Collection collection2 = cart2.cartItems;
                if (collection2 == null || collection2.isEmpty()) {
                    return;
                }
                // YES runs ResetCartAction, and NO runs EmptyAction, which does nothing.
                AlertDialogs.showCustomWithoutMsgDialog(cart2.W(), R.raw.anim_delete_cart_item, "Are you sure?", "Do you want to reset your cart?", "YES", "NO", true, new ResetCartAction(cart2), EmptyAction.INSTANCE);
                SessionManager.INSTANCE.getClass();
                // The cartActiveKey flag is written right after the dialog call, not inside
                // ResetCartAction, so the write does not depend on which button is chosen.
                SharedPreferences.Editor editor = SessionManager.editor;
                editor.putBoolean(SessionManager.cartActiveKey, false);
                editor.apply();
                return;
        }
    }
}
