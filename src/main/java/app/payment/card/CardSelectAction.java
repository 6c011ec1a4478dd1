/*
 * Carries out the swipe button for one card row. It reads the card at the captured index from the
 * adapter and sends a RemoveCardRequest for that card's payment method id through the order view
 * model's payment repository. It then observes the result with a CardRemovedHandler for the same
 * index, using the LifecycleOwner from x().
 */
package app.payment.card;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.galtenix.app.vo.checkout.payment.Card;

import java.util.List;

import app.checkout.CardListAdapter;
import app.loading.SwipeActionCallback;
import app.order.OrderViewModel;
import app.repository.ServiceHolder;
import app.repository.RemoveCardRequest;

import pi.Intrinsics;

public final class CardSelectAction implements SwipeActionCallback.SwipeButtonListener {
    public final CardsDialog dialog;
    public final int cardIndex;

    @Override
    public final void onButtonClick() {
        final CardsDialog dialog = this.dialog;
        CardListAdapter cardsAdapter = dialog.cardsAdapter;
        if (cardsAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccess("cardsAdapter");
            throw null;
        }
        List<Card> cards = cardsAdapter.cards;
        final int cardIndex = this.cardIndex;
        // String.valueOf turns a null id into the text "null" instead of throwing, so a request is
        // still built.
        String id = String.valueOf(cards.get(cardIndex).getPaymentMethodId());
        ServiceHolder repository = ((OrderViewModel) dialog.viewModel$delegate.getValue()).getPaymentRepository();
        LiveData data = new RemoveCardRequest(repository, id).asLiveData();

        LifecycleOwner viewLifecycleOwner = dialog.x();
        CardRemovedHandler handler = new CardRemovedHandler(dialog, cardIndex);
        // Each press builds a new request and a new observer, so each press is handled separately.
        data.observe(viewLifecycleOwner, new CardsDialog.ObserverWrapper(handler));
    }

    public CardSelectAction(final CardsDialog dialog, final int cardIndex) {
        super();
        this.dialog = dialog;
        this.cardIndex = cardIndex;
    }
}
