/*
 * Restores the expiry field's hint to the paymaya_vault_card_exp_date_hint string, read through
 * W().getString, which matches what ExpirationDateListener does for a valid expiry. It takes no
 * arguments.
 */
package app.checkout;

import android.widget.TextView;

import ci.Unit;
import com.galtenix.app.R;
import com.galtenix.app.ui.checkout.CheckoutFragment;
import kotlin.jvm.functions.Function0;
import pi.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ExpirationHintAction extends Lambda implements Function0 {
    public final CheckoutFragment fragment;

    public ExpirationHintAction(CheckoutFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override // oi.Function0
    public final Object invoke() {
        CheckoutFragment checkoutFragment = this.fragment;
        TextView textView = checkoutFragment.etExpirationDate;
        // A null expiry field ends in an exception, and no hint is set.
        if (textView != null) {
            textView.setHint(checkoutFragment.W().getString(R.string.paymaya_vault_card_exp_date_hint));
            return Unit.a;
        }
        Intrinsics.n("etExpirationDate");
        throw null;
    }
}
