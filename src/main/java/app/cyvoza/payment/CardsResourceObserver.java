/*
 * Observer for the payment-cards Resource fetched during checkout. On success it dismisses the
 * loading dialog and then either shows a CardsDialog listing the cards or, when the list is null
 * or empty, passes a PaymentCardsLoader to ck.a_2.h0 with the main dispatcher. On error it only
 * dismisses the loading dialog. Each CardsDialog receives the checkout given to this observer and
 * a LaunchCardsAction for the same fragment.
 */
package app.cyvoza.payment;

import com.galtenix.app.ui.auth.cyvoza.AddCyvozaFragment;
import com.galtenix.app.vo.Resource;
import com.galtenix.app.vo.Status;
import com.galtenix.app.vo.checkout.SuccessCheckout;
import com.galtenix.app.vo.checkout.payment.Card;
import com.galtenix.app.vo.checkout.payment.CardsRequest;

import java.util.List;

import androidx.fragment.app.DialogFragment;
import app.loading.LoadingDialog;
import app.payment.card.CardsDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

public final class CardsResourceObserver extends Lambda<Unit> implements Function1<Resource<? extends CardsRequest>, Unit> {

    public final AddCyvozaFragment fragment;
    public final SuccessCheckout checkout;
    
    public CardsResourceObserver(AddCyvozaFragment addCyvozaFragment, SuccessCheckout successCheckout) {
        super(1);
        this.fragment = addCyvozaFragment;
        this.checkout = successCheckout;
    }

    @Override
    public final Unit invoke(Resource<? extends CardsRequest> resource) {
        if (resource.getStatus() == Status.SUCCESS) {
            ((LoadingDialog) this.fragment.loadingDialog.getValue()).dismiss();
            List<Card> paymentMethods = resource.getData() != null ? ((CardsRequest) resource.getData()).getPaymentMethods() : null;
            // Null data and an empty list take the same branch; for example, zero cards lead to
            // PaymentCardsLoader rather than an empty dialog.
            if (paymentMethods == null || paymentMethods.isEmpty()) {
                ck.a_2.h0(GlobalScope.INSTANCE, Dispatchers.getMain(), new PaymentCardsLoader(fragment, null), 2);
            } else {
                DialogFragment cardDialog = new CardsDialog(((CardsRequest) resource.getData()).getHasMore(), paymentMethods, this.checkout, new LaunchCardsAction(this.fragment));
                // getActivity() must be non-null here, so the fragment has to be attached when a
                // success arrives.
                cardDialog.show(this.fragment.getActivity().getSupportFragmentManager(), "CheckoutFragment");
            }
        }
        // A separate check rather than else-if. Statuses other than SUCCESS and ERROR leave the
        // loading dialog showing.
        if (resource.getStatus() == Status.ERROR) {
            ((LoadingDialog) this.fragment.loadingDialog.getValue()).dismiss();
        }
        return Unit.INSTANCE;
    }

}
