/*
 * Holds the cart screen's views exactly as given to the constructor and does no lookup. Unlike
 * most of these bindings, the class is not final, so it can be subclassed.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Views of the cart screen (layout cart). cartItemsLayout is the column that holds one block per
 * store; the Kotlin side knows it as layCartCategory.
 */
public class CartBinding {
    public final FloatingActionButton btnAddExtras;
    public final ImageView actionCloseBtn;
    public final TextView btnCheckout;
    public final TextView btnResetCart;
    /**
     * A LinearLayoutCompat, so code that builds the store blocks must add them as its children.
     */
    public final LinearLayoutCompat cartItemsLayout;
    public final View layCartExtrasRoot;
    /**
     * lblTotal is the only total shown here; any per-store amounts live inside the blocks added to
     * cartItemsLayout.
     */
    public final TextView lblTotal;
    public final LinearLayout llEmptyCart;

    public CartBinding(FloatingActionButton btnAddExtras, ImageView actionCloseBtn, TextView btnCheckout,
                       TextView btnResetCart, LinearLayoutCompat cartItemsLayout, View layCartExtrasRoot,
                       TextView lblTotal, LinearLayout llEmptyCart) {
        this.btnAddExtras = btnAddExtras;
        this.actionCloseBtn = actionCloseBtn;
        this.btnCheckout = btnCheckout;
        this.btnResetCart = btnResetCart;
        this.cartItemsLayout = cartItemsLayout;
        this.layCartExtrasRoot = layCartExtrasRoot;
        this.lblTotal = lblTotal;
        this.llEmptyCart = llEmptyCart;
    }
}
