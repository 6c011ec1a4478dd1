/*
 * Single-method callback that takes a Card and its SuccessCheckout.
 */
package app.payment.card;

import com.galtenix.app.vo.checkout.SuccessCheckout;
import com.galtenix.app.vo.checkout.payment.Card;

public interface CardPaymentListener {
    void onPayRequested(Card card, SuccessCheckout successCheckout);
}
