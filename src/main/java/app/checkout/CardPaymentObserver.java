/*
 * Every call builds a new PaymentCardsResponseListener from the same fragment and order and
 * returns its result. This object keeps nothing between results beyond those two references.
 */
package app.checkout;

import com.galtenix.app.ui.checkout.CheckoutFragment;
import com.galtenix.app.vo.checkout.SuccessCheckout;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Observes the saved cards (GET payment-methods) after a CARD order is placed, and hands each
 * result to PaymentCardsResponseListener with the placed order: saved cards open CardsDialog, none
 * opens the new-card dialog.
 */
public final class CardPaymentObserver extends Lambda implements Function1 {

    public final CheckoutFragment fragment;

    /**
     * The placed order, handed unchanged to each listener so the chosen card can be tied to it.
     */
    public final SuccessCheckout successCheckout;

    public CardPaymentObserver(CheckoutFragment fragment, SuccessCheckout successCheckout) {
        super(1);
        this.fragment = fragment;
        this.successCheckout = successCheckout;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object resource) {
        return new PaymentCardsResponseListener(this.fragment, this.successCheckout).invoke(resource);
    }
}
