/*
 * Writes the selection straight into the adapter's previousPosition and selectedPosition, so the
 * adapter holds the one selection that every row's listener shares.
 */
package app.cyvoza.payment;

import android.view.View;

/**
 * Click on one preset amount: it becomes the selected chip (the previous one is redrawn
 * unselected) and the amount is handed to the top-up screen. The kind is not read.
 */
public final class NoInternetBinding implements View.OnClickListener {
    public final AmountAdapter adapter;
    public final int position;
    public final String item;
    public final int kind;

    public NoInternetBinding(AmountAdapter adapter, int position, String item, int kind) {
        this.adapter = adapter;
        this.position = position;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        AmountAdapter adapter = this.adapter;
        // The old selection is saved before it is overwritten, so that its row can still be
        // redrawn.
        adapter.previousPosition = adapter.selectedPosition;
        adapter.selectedPosition = this.position;
        // A previous position below 0 names no row, so only the clicked row is redrawn. Clicking
        // the already selected row redraws it twice.
        if (adapter.previousPosition >= 0) {
            adapter.notifyItemChanged(adapter.previousPosition);
        }
        adapter.notifyItemChanged(this.position);
        adapter.onAmountSelected.invoke(this.item);
    }
}
