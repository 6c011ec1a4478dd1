/*
 * Validates the card-number text on every change by passing the new text and the fragment's card
 * input layout to CardFieldValidatorKt.isValidCardNumber. Any result is discarded, so visible
 * feedback can only come through what that call does to the layout.
 */
package app.checkout;

import app.ui3.CardFieldValidatorKt;
import ci.Unit;
import com.google.android.material.textfield.TextInputLayout;
import com.galtenix.app.ui.checkout.CheckoutFragment;
import kotlin.jvm.functions.Function1;
import pi.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CardNumberListener extends Lambda implements Function1 {
    public final CheckoutFragment fragment;

    public CardNumberListener(CheckoutFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override // oi.Function1
    public final Object invoke(Object obj) {
        String it = (String) obj;
        Intrinsics.g(it, "it");
        TextInputLayout textInputLayout = this.fragment.cardTextInput;
        // The layout is read from the fragment at call time, and a null layout ends in an
        // exception instead of a validation.
        if (textInputLayout == null) {
            Intrinsics.n("cardTextInput");
            throw null;
        }
        CardFieldValidatorKt.isValidCardNumber(it, textInputLayout);
        return Unit.a;
    }
}
