/*
 * Reacts to each change of the card-number text. CardBrandDetector.detect classifies the string,
 * and the fragment shows the matching brand drawable on the card field, or clears every compound
 * drawable when the brand is the fifth enum constant.
 */
package app.checkout;

import android.widget.TextView;

import app.cardbrand.CardBrand;
import app.cardbrand.CardBrandDetector;
import ci.Unit;
import com.galtenix.app.R;
import com.galtenix.app.ui.checkout.CheckoutFragment;
import kotlin.jvm.functions.Function1;
import pi.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CardBrandListener extends Lambda implements Function1 {
    public final CheckoutFragment fragment;

    public CardBrandListener(CheckoutFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override // oi.Function1
    public final Object invoke(Object obj) {
        String it = (String) obj;
        Intrinsics.g(it, "it");
        Object instance = CardBrandDetector.instance;
        CardBrand detect = CardBrandDetector.detect(it);
        int i = CheckoutFragment.ZERO_INDEX;
        CheckoutFragment checkoutFragment = this.fragment;
        checkoutFragment.getClass();
        // The cases follow the declaration order of CardBrand, so reordering its constants changes
        // which icon appears. An ordinal above 4 matches no case and leaves the current icon in
        // place.
        switch (detect.ordinal()) {
            case 0:
                checkoutFragment.setCardIcon(R.drawable.visa);
                break;
            case 1:
                checkoutFragment.setCardIcon(R.drawable.mastercard);
                break;
            case 2:
                checkoutFragment.setCardIcon(R.drawable.jcb);
                break;
            case 3:
                checkoutFragment.setCardIcon(R.drawable.amex);
                break;
            case 4:
                TextView textView = checkoutFragment.etCard;
                if (textView != null) {
                    // A resource id of 0 means no drawable, so the icons on all four sides are
                    // removed.
                    textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    break;
                } else {
                    Intrinsics.n("etCard");
                    throw null;
                }
        }
        return Unit.a;
    }
}
