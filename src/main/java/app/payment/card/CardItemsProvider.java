/*
 * Supplies the swipe actions for rows of the cards list: each row gets exactly one SwipeButton,
 * built from dialog.X() and a CardSelectAction bound to that row's position, which sends the
 * remove-card request when pressed.
 */
package app.payment.card;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.loading.SwipeActionCallback;
import kotlin.jvm.internal.Intrinsics;

public final class CardItemsProvider extends SwipeActionCallback {
    public final CardsDialog dialog;

    @Override
    public final List<SwipeActionCallback.SwipeButton> createButtons(int position) {
        CardsDialog dialog;
        return ck.a_2.i0(new SwipeActionCallback.SwipeButton((dialog = this.dialog).X(), new CardSelectAction(dialog, position)));
    }

    public CardItemsProvider(final CardsDialog dialog, RecyclerView recyclerView) {
        super(recyclerView);
        this.dialog = dialog;
        Intrinsics.checkNotNull(recyclerView);
    }
}
