/*
 * Each constructor fills one field group and sets the other group's final fields to null, with
 * root shared by both. bindExtraRow is the only lookup here, and it builds the extras-row variant.
 * The referral includes are held as Object, so callers cast them to whatever binding they expect.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * One binding class that two screens share under this name, each with its own constructor and
 * fields (the others stay null): the referral list (layout fragment_referral_list: the refresh
 * layout, the Facebook-page button, the no-internet and server-not-found includes, the empty state
 * and the list) and one extra's row in the cart's extras dialog (layout item_extra_quantity: name,
 * price, the - and + buttons and the quantity between them).
 */
public final class ChatRoomBinding {
    public final View root;

    // The referral list
    public final View swipeRefresh;
    public final View btnFbPage;
    /**
     * Held as Object rather than a view type, so the constructor accepts whatever the caller built
     * for the include.
     */
    public final Object incNoInternet;
    public final Object incServerNotFound;
    public final View llEmptyData;
    public final View rvReferral;

    // An extra's row in the extras dialog
    public final TextView tvName;
    public final TextView tvPrice;
    public final ImageView btnRemove;
    public final TextView tvQuantity;
    public final ImageView btnAdd;

    /** The referral list's views. */
    public ChatRoomBinding(SwipeRefreshLayout root, Button btnFbPage, Object incNoInternet, Object incServerNotFound,
                           LinearLayout llEmptyData, RecyclerView rvReferral, SwipeRefreshLayout swipeRefresh) {
        this.root = root;
        this.btnFbPage = btnFbPage;
        this.incNoInternet = incNoInternet;
        this.incServerNotFound = incServerNotFound;
        this.llEmptyData = llEmptyData;
        this.rvReferral = rvReferral;
        this.swipeRefresh = swipeRefresh;
        this.tvName = null;
        this.tvPrice = null;
        this.btnRemove = null;
        this.tvQuantity = null;
        this.btnAdd = null;
    }

    /** An extra's row: name, price, -, quantity, +. */
    public ChatRoomBinding(LinearLayout root, TextView tvName, TextView tvPrice, ImageView btnRemove, TextView tvQuantity,
                           ImageView btnAdd) {
        this.root = root;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
        this.btnRemove = btnRemove;
        this.tvQuantity = tvQuantity;
        this.btnAdd = btnAdd;
        this.swipeRefresh = null;
        this.btnFbPage = null;
        this.incNoInternet = null;
        this.incServerNotFound = null;
        this.llEmptyData = null;
        this.rvReferral = null;
    }

    /**
     * Typed as View because the two layouts have different root classes.
     */
    public View getRoot() {
        return root;
    }

    /** Binds an extras-dialog row (layout item_extra_quantity). */
    public static ChatRoomBinding bindExtraRow(View view) {
        // No child is checked here: an absent id leaves its field null, and a root that is not a
        // LinearLayout throws ClassCastException. The ids btn_remove_item and btn_add_item land in
        // btnRemove and btnAdd.
        return new ChatRoomBinding((LinearLayout) view, (TextView) view.findViewById(com.galtenix.app.R.id.tv_name),
                (TextView) view.findViewById(com.galtenix.app.R.id.tv_price),
                (ImageView) view.findViewById(com.galtenix.app.R.id.btn_remove_item),
                (TextView) view.findViewById(com.galtenix.app.R.id.tv_quantity),
                (ImageView) view.findViewById(com.galtenix.app.R.id.btn_add_item));
    }
}
