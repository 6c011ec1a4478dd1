/*
 * Merges one page of saved cards into the dialog when the fetch succeeds. It stores the page's
 * hasMore flag on the dialog, appends the page's payment methods to the adapter's list and
 * refreshes the whole adapter. Non-SUCCESS and null resources change nothing.
 */
package app.payment.card;

import com.galtenix.app.vo.Resource;
import com.galtenix.app.vo.Status;
import com.galtenix.app.vo.checkout.payment.Card;
import com.galtenix.app.vo.checkout.payment.CardsRequest;

import java.util.Collection;
import java.util.List;
import java.util.Objects;

import app.checkout.CardListAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import pi.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CardsResultHandler extends Lambda implements Function1 {
    public final CardsDialog dialog;

    @Override
    public final Object invoke(Object obj) {
        Resource it = (Resource) obj;
        Collection newCards = null;
        if ((it != null ? it.getStatus() : null) == Status.SUCCESS) {
            CardsRequest request = (CardsRequest) it.getData();
            Boolean hasMore = request != null ? request.getHasMore() : null;
            CardsDialog dialog = this.dialog;
            // This is overwritten even when data is null, which leaves hasMore null and ends
            // further paging in loadMoreCards.
            dialog.hasMore = hasMore;
            CardListAdapter adapter = dialog.cardsAdapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccess("cardsAdapter");
                throw null;
            }

            CardsRequest cardsRequest = (CardsRequest) it.getData();
            if (cardsRequest != null) {
                List<Card> paymentMethods = cardsRequest.getPaymentMethods();
                if (paymentMethods != null) {
                    newCards = di.p_2.A1((Collection) paymentMethods);
                }
            }

            // An empty or missing page appends nothing, but notifyDataSetChanged still runs. For
            // example, 10 cards plus a page of 5 gives 15 rows, and a page of 0 keeps 10.
            if (newCards != null && !newCards.isEmpty()) {
                adapter.cards.addAll(newCards);
            }

            adapter.notifyDataSetChanged();
            int companion = CardsDialog.COMPANION;
            Objects.toString(it.getData());
        }
        return Unit.INSTANCE;
    }

    public CardsResultHandler(final CardsDialog dialog) {
        super(1);
        this.dialog = dialog;
    }
}
