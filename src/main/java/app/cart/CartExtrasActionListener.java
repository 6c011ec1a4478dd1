/*
 * Handles clicks whose meaning depends on type: 0 takes one product extra off the cart screen
 * through a RemoveExtraCoroutine, while 1 and any other value forward stored buttons to a callback
 * held in owner. The constructor keeps owner, extras and view as Object, so each branch casts them
 * to the types it expects. A value of the wrong type for the chosen branch fails with a
 * ClassCastException.
 */
package app.cart;

import android.view.View;
import android.widget.Button;

import com.galtenix.app.ui.cart.Cart;
import com.galtenix.app.vo.cart.CartProductExtras;

import app.ui3.AlertDialogs;
import pi.Intrinsics;
import yi.Dispatchers;
import kotlinx.coroutines.GlobalScope;

public final /* synthetic */ class CartExtrasActionListener implements View.OnClickListener {

    public final View view;

    /**
     * Either the Cart fragment (type 0) or a callback of type oi.q_2 or oi.r_2; a null callback
     * makes the click do nothing.
     */
    public final Object owner;

    public final Object extras;

    public final int type;

    public /* synthetic */ CartExtrasActionListener(Object owner, Object extras, View view2, int type) {
        this.type = type;
        this.owner = owner;
        this.extras = extras;
        this.view = view2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        View view2 = this.view;
        Object extras = this.extras;
        Object owner = this.owner;
        switch (this.type) {
            case 0:
                Cart cartFragment = (Cart) owner;
                CartProductExtras cartProductExtras = (CartProductExtras) extras;
                int defaultValue = Cart.defaultValue;
                Intrinsics.g(cartFragment, "this$0");
                GlobalScope globalScope = GlobalScope.INSTANCE;
                fj.c_2 defaultDispatcher = Dispatchers.a;
                // The coroutine gets the stored view, not the clicked view it, so the row bound at
                // construction is the one taken out of llExtrasList.
                ck.a_2.h0(globalScope, dj.q_2.a, new RemoveExtraCoroutine(cartFragment, cartProductExtras, view2, null), 2);
                return;
            case 1:
                oi.q_2 callback = (oi.q_2) owner;
                Button button = (Button) extras;
                Button button2 = (Button) view2;
                if (callback != null) {
                    Intrinsics.f(button, "button");
                    Intrinsics.f(button2, "button2");
                    callback.d(button, button2, AlertDialogs.notifyDialog);
                    return;
                }
                return;
            default:
                oi.r_2 callback2 = (oi.r_2) owner;
                Button button3 = (Button) extras;
                Button button4 = (Button) view2;
                if (callback2 != null) {
                    Intrinsics.f(it, "it");
                    // The callback receives the label dinein, the clicked view, both stored
                    // buttons and AlertDialogs.pendingDialogE.
                    callback2.k("dinein", it, new View[]{button3, button4}, AlertDialogs.pendingDialogE);
                    return;
                }
                return;
        }
    }
}
