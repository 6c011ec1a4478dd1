/*
 * Function0 that calls h on the row's swipeLayout and returns Unit; CartRowClickListener passes it
 * as the NO action of the delete-row dialog.
 */
package app.cart;

import app.binding.CartItemBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HideRightViewAction extends Lambda implements Function0 {

    public final CartItemBinding binding;

    public HideRightViewAction(CartItemBinding binding2) {
        super(0);
        this.binding = binding2;
    }

    @Override // oi.Function0
    public final Object invoke() {
        this.binding.swipeLayout.h();
        return Unit.INSTANCE;
    }
}
