/*
 * Base scroll listener. onScrolled ignores upward or sideways movement, asks layoutManager for the
 * last visible row, and calls onEndReached when that row is the list's last one.
 */
package app.scroll;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A list's scroll listener that says when the last row comes into view while scrolling down
 * (onEndReached), for lists that load their next page then.
 */
public class OnScrollListener extends RecyclerView.OnScrollListener {

    /** The list's layout manager, which tells the last visible row. */
    public LinearLayoutManager layoutManager;

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        LinearLayoutManager manager = this.layoutManager;
        // Up or sideways scrolls, with dy of 0 or less, end here, and so does a layoutManager that
        // was never set.
        if (dy <= 0 || manager == null) {
            return;
        }
        int last = manager.findLastVisibleItemPosition();
        // With 20 rows, the end is reached when the last visible index is 19; an empty list gives
        // NO_POSITION and is skipped. The callback fires again on every further downward scroll
        // while the last row stays in view.
        if (last != RecyclerView.NO_POSITION && last >= manager.getItemCount() - 1) {
            onEndReached();
        }
    }

    /** The last row is in view; nothing by default. */
    public void onEndReached() {
    }
}
