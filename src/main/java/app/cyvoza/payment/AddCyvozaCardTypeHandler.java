/*
 * Sets the card brand icon on the add-card form as the card number changes. Each number goes to
 * CardBrandDetector, and the ordinal of the returned brand chooses one of four drawables for
 * setCardIcon, or clears every compound drawable on the card field.
 */
package app.cyvoza.payment;

import android.widget.TextView;

import app.cardbrand.CardBrand;
import app.cardbrand.CardBrandDetector;
import com.galtenix.app.R;
import com.galtenix.app.ui.auth.cyvoza.AddCyvozaFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * A one-argument Kotlin lambda that holds the fragment it updates. super(1) records the arity, and
 * invoke returns Unit so it fits any Function1 caller.
 */
public final class AddCyvozaCardTypeHandler extends Lambda implements Function1 {
    public AddCyvozaCardTypeHandler(AddCyvozaFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    public Object invoke(Object value) {
        int iconRes;
        String cardNumber = (String) value;
        Intrinsics.checkNotNullParameter(cardNumber, "it");
        CardBrand cardType = CardBrandDetector.detect(cardNumber);
        AddCyvozaFragment fragment = this.fragment;
        // The card type's ordinal picks the brand icon; ordinal 4 clears it
        switch (cardType.ordinal()) {
            case 0:
                iconRes = R.drawable.visa;
                fragment.setCardIcon(iconRes);
                break;
            case 1:
                iconRes = R.drawable.mastercard;
                fragment.setCardIcon(iconRes);
                break;
            case 2:
                iconRes = R.drawable.jcb;
                fragment.setCardIcon(iconRes);
                break;
            case 3:
                iconRes = R.drawable.amex;
                fragment.setCardIcon(iconRes);
                break;
            case 4:
                // The card field must be initialised before a brand with ordinal 4 arrives;
                // otherwise the Kotlin intrinsic throws and names etCard.
                TextView cardNumberEdit = fragment.cardNumberEdit;
                if (cardNumberEdit == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("etCard");
                }

                cardNumberEdit.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                break;
            // Any other ordinal leaves the current icon in place.
            default:
                break;
        }

        return Unit.INSTANCE;
    }

    public final AddCyvozaFragment fragment;
}
