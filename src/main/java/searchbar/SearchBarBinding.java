/*
 * Finds inc_search_bar's label and clear button by id once and keeps them, along with the root, in
 * final fields. The constructor is private, so bind is the only way to make one.
 */
package searchbar;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.galtenix.app.R;

/**
 * View binding of inc_search_bar: the search text shown on the Stores tab and its clear button.
 */
public final class SearchBarBinding {
    public final LinearLayout root;
    public final TextView lblSearch;
    public final ImageButton btnClear;

    private SearchBarBinding(LinearLayout root, TextView lblSearch, ImageButton btnClear) {
        this.root = root;
        this.lblSearch = lblSearch;
        this.btnClear = btnClear;
    }

    public static SearchBarBinding bind(View view) {
        // id is updated before each lookup, so the exception names the first view that was not
        // found.
        int id = R.id.lbl_search;
        TextView lblSearch = ViewBindings.findChildViewById(view, id);
        if (lblSearch != null) {
            id = R.id.btn_clear;
            ImageButton btnClear = ViewBindings.findChildViewById(view, id);
            if (btnClear != null) {
                // The root is cast to LinearLayout, so bind must be given the layout's root; any
                // other view type throws ClassCastException.
                return new SearchBarBinding((LinearLayout) view, lblSearch, btnClear);
            }
        }
        // Reached only when a lookup returned null.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
