/*
 * Routes a click on the ProductExtrasDialog by the action code fixed at construction. Code 0 calls
 * e0(false, false) and every other value calls m0().
 */
package app.ui.addons;

import android.view.View;

import pi.Intrinsics;

public final class QuantityStepClickListener implements View.OnClickListener {
    public final int clickAction;
    public final ProductExtrasDialog  owner;

    public QuantityStepClickListener(ProductExtrasDialog owner, int action) {
        this.clickAction = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View it) {
        int action = clickAction;
        ProductExtrasDialog toBackStack = owner;
        switch (action) {
            case 0:
                Intrinsics.g(toBackStack, "this$0");
                toBackStack.e0(false, false);
                return;
            // Any non-zero code lands here, not only 1.
            default:
                Intrinsics.g(toBackStack, "this$0");
                toBackStack.m0();
                return;
        }
    }
}
