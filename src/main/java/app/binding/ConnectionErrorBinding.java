/*
 * One class covers both error includes. Each bind method fills the fields of its own include and
 * passes null for the rest: title and refreshServerButton are null after bindNoInternet, and
 * refreshButton is null after bindServerNotFound. Lookups go through ViewUtils.findChildViewById
 * on the include's root.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.galtenix.app.R;

import app.ui3.ViewUtils;

/**
 * View binding of the two connection error includes the list and detail screens carry:
 * inc_no_internet (its message and the refresh button) and inc_server_not_found (title, message and
 * its refresh button). bind* checks that every child is there, naming the first missing one.
 */
public final class ConnectionErrorBinding {
    public final View root;
    public final TextView title;
    public final TextView message;
    public final Button refreshButton;
    public final TextView refreshServerButton;

    private ConnectionErrorBinding(View root, TextView title, TextView message, Button refreshButton,
                                   TextView refreshServerButton) {
        this.root = root;
        this.title = title;
        this.message = message;
        this.refreshButton = refreshButton;
        this.refreshServerButton = refreshServerButton;
    }

    /** inc_no_internet: tv_msg and btn_refresh. */
    public static ConnectionErrorBinding bindNoInternet(View root) {
        // missingId is advanced just before each lookup, so when a child is absent it still holds
        // that child's id. For example, if tv_msg is found but btn_refresh is not, the message
        // names btn_refresh.
        int missingId = R.id.tv_msg;
        TextView message = ViewUtils.findChildViewById(root, R.id.tv_msg);
        if (message != null) {
            missingId = R.id.btn_refresh;
            Button refresh = ViewUtils.findChildViewById(root, R.id.btn_refresh);
            if (refresh != null) {
                return new ConnectionErrorBinding(root, null, message, refresh, null);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    /** inc_server_not_found: lbl_title_found, lbl_msg_found and btn_refresh_server. */
    public static ConnectionErrorBinding bindServerNotFound(View root) {
        int missingId = R.id.lbl_title_found;
        TextView title = ViewUtils.findChildViewById(root, R.id.lbl_title_found);
        if (title != null) {
            missingId = R.id.lbl_msg_found;
            TextView message = ViewUtils.findChildViewById(root, R.id.lbl_msg_found);
            if (message != null) {
                missingId = R.id.btn_refresh_server;
                // The server refresh control is read as a TextView while the no-internet one is a
                // Button, so each lands in a different field.
                TextView refresh = ViewUtils.findChildViewById(root, R.id.btn_refresh_server);
                if (refresh != null) {
                    return new ConnectionErrorBinding(root, title, message, null, refresh);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }
}
