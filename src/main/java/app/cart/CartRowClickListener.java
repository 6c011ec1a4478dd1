/*
 * Handles clicks on cart rows and order-type buttons, picked by type: 0 lowers a row's quantity
 * through a DecreaseQuantityCoroutine, 1 asks whether to delete the row, and any other value
 * forwards three buttons to a callback with the label delivery. The four-argument constructor
 * always sets type 1, while the five-argument one takes the type as given. Each branch casts the
 * Object fields to the types it needs, so the stored values must match the chosen type or the cast
 * fails.
 */
package app.cart;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.galtenix.app.ui.cart.Cart;
import com.galtenix.app.vo.cart.CartItem;

import java.io.Serializable;

import app.binding.CartItemBinding;
import app.ui3.AlertDialogs;
import pi.Intrinsics;
import yi.Dispatchers;
import kotlinx.coroutines.GlobalScope;

public final /* synthetic */ class CartRowClickListener implements View.OnClickListener {

    public final int type;

    public final Object cart;

    public final Object cartItem;

    public final Object binding;

    /**
     * Carries the quantity IntRef in branch 0, the row's parent ViewGroup in branch 1 and the
     * oi.r_2 callback in the last branch.
     */
    public final Object parent;

    public CartRowClickListener(Cart cart, CartItem cartItem, LinearLayoutCompat parent, CartItemBinding binding) {
        this.type = 1;
        this.cart = cart;
        this.cartItem = cartItem;
        this.parent = parent;
        this.binding = binding;
    }

    /**
     * The argument order is the reverse of the field meaning in the other constructor: parent
     * comes first and cart last, so for type 0 the IntRef goes first and the Cart fourth.
     */
    public /* synthetic */ CartRowClickListener(Serializable parent, Object binding, Object cartItem, Object cart, int type) {
        this.type = type;
        this.parent = parent;
        this.binding = binding;
        this.cartItem = cartItem;
        this.cart = cart;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        int type = this.type;
        Object cart2 = this.cart;
        Object cartItem = this.cartItem;
        Object binding = this.binding;
        Object parent = this.parent;
        switch (type) {
            case 0:
                kotlin.jvm.internal.Ref.IntRef quantity = (kotlin.jvm.internal.Ref.IntRef) parent;
                CartItemBinding bind = (CartItemBinding) binding;
                CartItem cartItem2 = (CartItem) cartItem;
                Cart cartFragment = (Cart) cart2;
                int defaultValue = Cart.defaultValue;
                Intrinsics.g(quantity, "$quantity");
                Intrinsics.g(bind, "$bind");
                Intrinsics.g(cartItem2, "$cartItem");
                Intrinsics.g(cartFragment, "this$0");
                GlobalScope globalScope = GlobalScope.INSTANCE;
                fj.c_2 defaultDispatcher = Dispatchers.a;
                // The shared IntRef is passed by reference, so the coroutine and any other
                // listener holding it work on the same quantity.
                ck.a_2.h0(globalScope, dj.q_2.a, new DecreaseQuantityCoroutine(bind, cartFragment, cartItem2, null, quantity), 2);
                return;
            case 1:
                Cart cartFragment2 = (Cart) cart2;
                CartItem cartItem3 = (CartItem) cartItem;
                ViewGroup parent2 = (ViewGroup) parent;
                CartItemBinding bind2 = (CartItemBinding) binding;
                int defaultValue2 = Cart.defaultValue;
                Intrinsics.g(cartFragment2, "this$0");
                Intrinsics.g(cartItem3, "$cartItem");
                Intrinsics.g(parent2, "$parent");
                Intrinsics.g(bind2, "$bind");
                // The message concatenates getProductName(), so a null name appears as the text
                // null. YES runs CartItemRemoveAction, and NO runs HideRightViewAction on the same
                // binding.
                AlertDialogs.showDeleteCartItemDialog(cartFragment2.W(), "Do you want to remove " + ((Object) cartItem3.getProductName()) + " from cart?", "YES", "NO", new CartItemRemoveAction(cartFragment2, cartItem3, parent2, bind2), new HideRightViewAction(bind2));
                return;
            default:
                oi.r_2 callback = (oi.r_2) parent;
                Button button = (Button) binding;
                Button button2 = (Button) cartItem;
                Button button3 = (Button) cart2;
                // A null callback makes the click do nothing.
                if (callback != null) {
                    Intrinsics.f(it, "it");
                    callback.k("delivery", it, new View[]{button, button2, button3}, AlertDialogs.pendingDialogE);
                    return;
                }
                return;
        }
    }
}
