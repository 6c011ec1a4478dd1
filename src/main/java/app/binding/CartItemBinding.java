/*
 * Holds one cart line's views, passed in by the caller. It keeps no model, so whatever code builds
 * the row must set every text, image and click itself. The SwipeLayout sits inside the root
 * ConstraintLayout, with rightView as the side view. llAddOns is the container that receives one
 * child per add-on.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zerobranch.layout.SwipeLayout;

/**
 * Views of one cart line (layout item_new_cart): the quantity buttons, the texts, the add-on list
 * and the swipe layout whose right view removes the line.
 */
public class CartItemBinding {
    public final ConstraintLayout root;
    public final ImageView btnAddItem;
    public final ImageView btnRemoveItem;
    public final ImageView imgProduct;
    /**
     * A separate ImageView from imgProduct, so the sold-out mark can be shown or hidden without
     * touching the product image.
     */
    public final ImageView imgSoldOut;
    public final TextView lblParentTitle;
    public final LinearLayout linearLayout8;
    public final LinearLayout llAddOns;
    /**
     * parent is a second ConstraintLayout, distinct from root; getRoot returns root, not parent.
     */
    public final ConstraintLayout parent;
    public final TextView rightView;
    public final SwipeLayout swipeLayout;
    public final TextView tvCartName;
    public final TextView tvPrice;
    public final TextView tvQuantity;
    /**
     * tvPrice and tvSubTotal are separate views, so a quantity change must update the subtotal
     * text as well as tvQuantity.
     */
    public final TextView tvSubTotal;
    public final View view7;
    public final View view8;

    public CartItemBinding(ConstraintLayout root, ImageView btnAddItem, ImageView btnRemoveItem, ImageView imgProduct,
                           ImageView imgSoldOut, TextView lblParentTitle, LinearLayout linearLayout8,
                           LinearLayout llAddOns, ConstraintLayout parent, TextView rightView, SwipeLayout swipeLayout,
                           TextView tvCartName, TextView tvPrice, TextView tvQuantity, TextView tvSubTotal,
                           View view7, View view8) {
        this.root = root;
        this.btnAddItem = btnAddItem;
        this.btnRemoveItem = btnRemoveItem;
        this.imgProduct = imgProduct;
        this.imgSoldOut = imgSoldOut;
        this.lblParentTitle = lblParentTitle;
        this.linearLayout8 = linearLayout8;
        this.llAddOns = llAddOns;
        this.parent = parent;
        this.rightView = rightView;
        this.swipeLayout = swipeLayout;
        this.tvCartName = tvCartName;
        this.tvPrice = tvPrice;
        this.tvQuantity = tvQuantity;
        this.tvSubTotal = tvSubTotal;
        this.view7 = view7;
        this.view8 = view8;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
