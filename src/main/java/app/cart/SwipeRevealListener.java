/*
 * Listener on a cart row's SwipeLayout that drives the row's right-side view: a() makes rightView
 * usable through ViewUtils2.enableView, and b() turns it off through ViewUtils2.disableView. Both
 * act on the binding given at construction.
 */
package app.cart;

import android.widget.TextView;

import com.zerobranch.layout.SwipeLayout;

import app.binding.CartItemBinding;
import app.ui3.ViewUtils2;
import pi.Intrinsics;

public final class SwipeRevealListener implements SwipeLayout.c_2 {

    public final CartItemBinding binding;

    public SwipeRevealListener(CartItemBinding binding2) {
        this.binding = binding2;
    }

    @Override // com.zerobranch.layout.SwipeLayout.c_2
    public final void a() {
        TextView rightView = this.binding.rightView;
        Intrinsics.f(rightView, "rightView");
        ViewUtils2.enableView(rightView);
    }

    @Override // com.zerobranch.layout.SwipeLayout.c_2
    public final void b() {
        TextView rightView = this.binding.rightView;
        Intrinsics.f(rightView, "rightView");
        ViewUtils2.disableView(rightView);
    }
}
