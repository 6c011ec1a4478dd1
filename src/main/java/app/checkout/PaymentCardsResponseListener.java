/*
 * Handles the saved-cards result for a checkout. On success it dismisses the fragment's loading
 * dialog, then builds a CardsDialog with the returned cards when there is at least one. When the
 * list is null or empty, it falls back to the card payment dialog through LoadPaymentCardsAction.
 * On error it only dismisses the loading dialog, and any other status changes nothing.
 */
package app.checkout;

import app.payment.card.CardsDialog;
import app.loading.LoadingDialog;
import ci.Unit;
import com.galtenix.app.ui.checkout.CheckoutFragment;
import com.galtenix.app.vo.Resource;
import com.galtenix.app.vo.Status;
import com.galtenix.app.vo.checkout.SuccessCheckout;
import com.galtenix.app.vo.checkout.payment.Card;
import com.galtenix.app.vo.checkout.payment.CardsRequest;
import app.coroutines.MainDispatcherLoader;
import fj.DefaultScheduler;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import yi.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import java.util.List;

public final class PaymentCardsResponseListener extends Lambda implements Function1 {
    public final CheckoutFragment fragment;
    public final SuccessCheckout successCheckout;

    public PaymentCardsResponseListener(CheckoutFragment fragment, SuccessCheckout successCheckout) {
        super(1);
        this.fragment = fragment;
        this.successCheckout = successCheckout;
    }

    @Override // oi.Function1
    public final Object invoke(Object obj) {
        Resource<CardsRequest> resource = (Resource) obj;
        if (resource.getStatus() == Status.SUCCESS) {
            int i = CheckoutFragment.ZERO_INDEX;
            CheckoutFragment checkoutFragment = this.fragment;
            ((LoadingDialog) checkoutFragment.paymentHelperLazy.getValue()).dismiss();
            CardsRequest data = resource.getData();
            List<Card> paymentMethods = data != null ? data.getPaymentMethods() : null;
            // A null data object and a null or empty list both take the fallback branch, so a
            // success with zero cards goes straight to the card payment dialog.
            if (paymentMethods != null && (!paymentMethods.isEmpty())) {
                // The dialog receives hasMore from the data, the card list, the checkout result
                // and a ShowCardDialogLambda callback. It is then passed the support fragment
                // manager and the tag "CheckoutFragment".
                new CardsDialog(resource.getData().getHasMore(), paymentMethods, this.successCheckout, new ShowCardDialogLambda(checkoutFragment)).k0(checkoutFragment.W().getSupportFragmentManager(), "CheckoutFragment");
            } else {
                GlobalScope globalScope = GlobalScope.INSTANCE;
                DefaultScheduler defaultScheduler = Dispatchers.a;
                ck.a_2.h0(globalScope, MainDispatcherLoader.a, new LoadPaymentCardsAction(checkoutFragment, null), 2);
            }
        }
        if (resource.getStatus() == Status.ERROR) {
            int i2 = CheckoutFragment.ZERO_INDEX;
            ((LoadingDialog) this.fragment.paymentHelperLazy.getValue()).dismiss();
        }
        return Unit.a;
    }
}
