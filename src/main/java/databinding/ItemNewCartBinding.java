/*
 * Gives a cart line's view binding the name the cart screen uses. It extends CartItemBinding and
 * forwards all seventeen views unchanged, including the swipe layout and its right-hand action
 * view. It adds no field or method, so an instance works anywhere a CartItemBinding is expected.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zerobranch.layout.SwipeLayout;

import app.binding.CartItemBinding;

/**
 * The cart screen's name for a cart line's views; the listeners know the same object as
 * CartItemBinding.
 */
public final class ItemNewCartBinding extends CartItemBinding {
    public ItemNewCartBinding(ConstraintLayout root, ImageView btnAddItem, ImageView btnRemoveItem, ImageView imgProduct,
                              ImageView imgSoldOut, TextView lblParentTitle, LinearLayout linearLayout8,
                              LinearLayout llAddOns, ConstraintLayout parent, TextView rightView, SwipeLayout swipeLayout,
                              TextView tvCartName, TextView tvPrice, TextView tvQuantity, TextView tvSubTotal,
                              View view7, View view8) {
        super(root, btnAddItem, btnRemoveItem, imgProduct, imgSoldOut, lblParentTitle, linearLayout8, llAddOns, parent,
                rightView, swipeLayout, tvCartName, tvPrice, tvQuantity, tvSubTotal, view7, view8);
    }
}
