/*
 * Validates the included state panels of the stores layout before they are used. Each bind method
 * looks up, through require, the views its panel must contain and then returns the root unchanged,
 * so callers keep working with the include's root. The order of the lookups decides which missing
 * view is named first.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.galtenix.app.R;

/**
 * Lookups of the included state views of pickup_layout: each checks that the include holds the
 * views the Stores screen finds in it, and fails with the missing view's name otherwise.
 */
public final class IncludeBindings {
    private IncludeBindings() {
    }

    /** inc_no_internet: the message and the refresh button. */
    public static View bindNoInternet(View root) {
        require(root, R.id.tv_msg, TextView.class);
        require(root, R.id.btn_refresh, Button.class);
        return root;
    }

    /** inc_no_search: the try-again button. */
    public static View bindNoSearch(View root) {
        require(root, R.id.btn_try_filter, Button.class);
        return root;
    }

    /** inc_server_not_found: title, message and the refresh button. */
    public static View bindServerNotFound(View root) {
        require(root, R.id.lbl_title_found, TextView.class);
        require(root, R.id.lbl_msg_found, TextView.class);
        require(root, R.id.btn_refresh_server, TextView.class);
        return root;
    }

    /**
     * Finds a direct or nested child by id. A null result throws an exception whose message
     * carries the full resource name of the missing id.
     */
    static <T extends View> T require(View root, int id, Class<T> type) {
        View view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        // type.cast throws ClassCastException when the view exists but has an unrelated class. A
        // subclass passes, so a Button found at btn_refresh_server satisfies the TextView check.
        return type.cast(view);
    }
}
