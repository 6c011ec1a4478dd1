/*
 * Handles the system back press on the checkout screen. When the fragment's advance-flag argument
 * passes the check against Boolean.TRUE, it pops the back stack; otherwise, including when the
 * flag is null, it navigates to the cart destination.
 */
package app.checkout;

import androidx.activity.OnBackPressedCallback;
import app.navigation.action.BaseFragment;
import com.galtenix.app.R;
import com.galtenix.app.ui.checkout.CheckoutFragment;
import pi.Intrinsics;

public final class BackPressCallback extends OnBackPressedCallback {
    public final CheckoutFragment fragment;

    public BackPressCallback(CheckoutFragment fragment) {
        // Passing true makes the callback enabled from the start, so it receives back presses as
        // soon as it is registered.
        super(true);
        this.fragment = fragment;
    }

    @Override // androidx.activity.OnBackPressedCallback
    public final void handleOnBackPressed() {
        CheckoutFragment this$0 = this.fragment;
        if (Intrinsics.b(this$0.getArgAdvanceFlag(), Boolean.TRUE)) {
            this$0.popBackStack();
        } else {
            BaseFragment.navigateTo(this$0, R.id.cart);
        }
    }
}
