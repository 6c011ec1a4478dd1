package app.payment.card;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.scroll.OnScrollListener;

/**
 * Scroll listener for the cards list. It keeps the dialog and the layout manager used by the list.
 */
public final class CardsScrollListener extends OnScrollListener {
    public final CardsDialog dialog;

    public CardsScrollListener(final LinearLayoutManager layoutManager, final CardsDialog cardsDialog) {
        super();
        dialog = cardsDialog;
        this.layoutManager = layoutManager;
    }

    /** The last saved card is in view: the dialog loads the next page when there is one. */
    @Override
    public void onEndReached() {
        dialog.loadMoreCards();
    }
}
