/*
 * Reacts to each state of the remove-card request for one list position. On SUCCESS it deletes
 * that entry from the adapter's list, reports a one-row removal at the same position and launches
 * CardRemovalCoroutine. On ERROR it shows the resource's message as an error toast. Other states
 * and null resources pass through without effect.
 */
package app.payment.card;

import androidx.fragment.app.FragmentActivity;

import com.galtenix.app.vo.Resource;
import com.galtenix.app.vo.Status;
import com.galtenix.app.vo.checkout.payment.Card;

import app.checkout.CardListAdapter;
import app.ui3.AlertDialogs;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import pi.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CardRemovedHandler extends Lambda implements Function1 {
    public final CardsDialog dialog;
    public final int position;

    @Override
    public final Object invoke(Object obj) {
        Resource it = (Resource) obj;
        Status noStatus = null;
        Status status = it != null ? it.getStatus() : null;
        Status success = Status.SUCCESS;
        CardsDialog dialog = this.dialog;
        if (status == success) {
            CardListAdapter cardsAdapter = dialog.cardsAdapter;
            if (cardsAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccess("cardsAdapter");
                throw null;
            }
            List<Card> cards = cardsAdapter.cards;
            int position = this.position;
            // The index is the one captured when the swipe button was pressed, and it is used
            // unchanged against the list as it is now.
            cards.remove(position);
            cardsAdapter.notifyItemRangeRemoved(position, 1);
            yi.e1_2 scope = yi.e1_2.d;
            fj.c_2 defaultDispatcher = yi.s0_2.a;
            ck.a_2.h0(scope, dj.q_2.a, new CardRemovalCoroutine(dialog, null), 2);
        }

        if ((it != null ? it.getStatus() : noStatus) == Status.ERROR) {
            FragmentActivity activity = dialog.W();
            AlertDialogs.showErrorToast(it.getMsg(), activity);
        }

        return Unit.INSTANCE;
    }

    public CardRemovedHandler(final CardsDialog dialog, final int position) {
        super(1);
        this.dialog = dialog;
        this.position = position;
    }
}
