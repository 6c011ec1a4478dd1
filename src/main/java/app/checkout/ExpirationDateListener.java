/*
 * Validates the expiry text on each change and sets the expiry field's hint from the outcome. A
 * valid expiry restores the hint string resource, and an invalid one clears the hint. Validation
 * goes through CardFieldValidatorKt.isValidExpiry against the fragment's date input layout.
 */
package app.checkout;

import android.widget.TextView;

import app.ui3.CardFieldValidatorKt;
import ci.Unit;
import com.google.android.material.textfield.TextInputLayout;
import com.galtenix.app.R;
import com.galtenix.app.ui.checkout.CheckoutFragment;
import kotlin.jvm.functions.Function1;
import pi.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ExpirationDateListener extends Lambda implements Function1 {
    public final CheckoutFragment fragment;

    public ExpirationDateListener(CheckoutFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override // oi.Function1
    public final Object invoke(Object obj) {
        String it = (String) obj;
        Intrinsics.g(it, "it");
        CheckoutFragment checkoutFragment = this.fragment;
        TextInputLayout textInputLayout = checkoutFragment.dateTextInput;
        if (textInputLayout == null) {
            Intrinsics.n("dateTextInput");
            throw null;
        }
        // The result of this call is not used. The hint choice below rests on a second call with
        // the same text and layout.
        CardFieldValidatorKt.isValidExpiry(it, textInputLayout);
        TextInputLayout textInputLayout2 = checkoutFragment.dateTextInput;
        if (textInputLayout2 == null) {
            Intrinsics.n("dateTextInput");
            throw null;
        }
        // Only a true result restores the resource hint. False clears it, so the field shows no
        // hint while the text is invalid.
        if (CardFieldValidatorKt.isValidExpiry(it, textInputLayout2)) {
            TextView textView = checkoutFragment.etExpirationDate;
            if (textView != null) {
                textView.setHint(checkoutFragment.W().getString(R.string.paymaya_vault_card_exp_date_hint));
                return Unit.a;
            }
            Intrinsics.n("etExpirationDate");
            throw null;
        }
        TextView textView2 = checkoutFragment.etExpirationDate;
        if (textView2 != null) {
            textView2.setHint("");
            return Unit.a;
        }
        Intrinsics.n("etExpirationDate");
        throw null;
    }
}
