/*
 * Validates the expiry text against the fragment's expiry layout and sets the expiry field's hint
 * from the result. A valid date gets the expiry-date string resource as its hint, and an invalid
 * one gets an empty hint.
 */
package app.cyvoza.payment;

import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.galtenix.app.R;
import com.galtenix.app.ui.auth.cyvoza.AddCyvozaFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.ui3.CardFieldValidatorKt;

public final class AddCyvozaDateValidator extends Lambda implements Function1 {
    public AddCyvozaDateValidator(AddCyvozaFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    public Object invoke(Object value) {
        String text = (String) value;
        Intrinsics.checkNotNullParameter(text, "it");
        AddCyvozaFragment fragment = this.fragment;
        TextInputLayout expiryLayout = fragment.expiryLayout;
        if (expiryLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dateTextInput");
        }

        // The check runs here and again below, and only the second result chooses the hint.
        CardFieldValidatorKt.isValidExpiry(text, expiryLayout);
        // The layout is read from the fragment again and null-checked again before the second
        // check.
        TextInputLayout expiryLayout1 = fragment.expiryLayout;
        if (expiryLayout1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dateTextInput");
        }

        // The format hint is shown only while the entered date is valid
        String hint;
        TextView expiryEdit;
        // Both branches resolve expiryEdit with the same null check, which throws naming
        // etExpirationDate. They differ only in the hint text they pick.
        if (!CardFieldValidatorKt.isValidExpiry(text, expiryLayout1)) {
            expiryEdit = fragment.expiryEdit;
            if (expiryEdit == null) {
                Intrinsics.throwUninitializedPropertyAccessException("etExpirationDate");
            }

            hint = "";
        } else {
            expiryEdit = fragment.expiryEdit;
            if (expiryEdit == null) {
                Intrinsics.throwUninitializedPropertyAccessException("etExpirationDate");
            }

            hint = fragment.W().getString(R.string.paymaya_vault_card_exp_date_hint);
        }

        expiryEdit.setHint((CharSequence) hint);
        return Unit.INSTANCE;
    }

    public final AddCyvozaFragment fragment;
}
