/*
 * Shows or hides the whole loading row from a network status: the row is visible only while the
 * status is LOADING and invisible for any other status.
 */
package app.loading;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galtenix.app.vo.NetworkStatus;
import com.galtenix.app.vo.Status;

/**
 * The loading row at the end of a paged list (layout inc_order_list_loading): its progress shows
 * while the next page is loading and hides once the status is anything else.
 */
public final class LoadingViewHolder extends RecyclerView.ViewHolder {
    public LoadingViewHolder(View itemView) {
        super(itemView);
    }

    public final void bindStatus(NetworkStatus networkStatus) {
        // A null status counts as not loading. INVISIBLE rather than GONE keeps the row's space,
        // so the list height stays the same when loading ends.
        boolean loading = networkStatus != null && networkStatus.getStatus() == Status.LOADING;
        itemView.setVisibility(loading ? View.VISIBLE : View.INVISIBLE);
    }
}
