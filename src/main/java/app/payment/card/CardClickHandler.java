/*
 * Handles a tap on one saved card in the cards dialog: it calls e0(false, false) on the dialog,
 * then builds a CardPaymentFragment for the tapped card and the dialog's checkout, and passes it
 * to k0 with the activity's support fragment manager and the tag "CDCardsDialog".
 */
package app.payment.card;

import androidx.fragment.app.FragmentManager;

import com.galtenix.app.vo.checkout.payment.Card;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CardClickHandler extends Lambda implements Function1 {
    public final CardsDialog dialog;

    @Override
    public final Object invoke(Object obj) {
        Card it = (Card) obj;
        // A null card fails here, before the dialog is touched.
        Intrinsics.checkNotNullParameter(it, "it");
        CardsDialog dialog = this.dialog;
        dialog.e0(false, false);
        CardPaymentFragment paymentFragment = new CardPaymentFragment(it, dialog.successCheckout);
        FragmentManager fragmentManager = dialog.W().getSupportFragmentManager();
        int companion = CardsDialog.COMPANION;
        paymentFragment.k0(fragmentManager, "CDCardsDialog");
        return Unit.INSTANCE;
    }

    public CardClickHandler(final CardsDialog dialog) {
        super(1);
        this.dialog = dialog;
    }
}
