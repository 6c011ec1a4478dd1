/*
 * Times back presses against the fragment's lastClickTime and searchDelayMillis fields. A press
 * outside the interval only records its time. A press inside it opens a non-cancelable Yes/No
 * dialog whose Yes runs ExitAppAction and whose No runs EmptyAction.noOp.
 */
package stores.coroutines;

import android.os.Message;
import android.widget.TextView;


import com.galtenix.app.ui.stores.Stores;
import app.ui3.DialogConfirmOnClick;

public final class ExitConfirmCallback extends androidx.activity.n_2 {
    public final Stores stores;

    public ExitConfirmCallback(Stores fragment) {
        super(true);
        this.stores = fragment;
    }

    // A second back press within the interval asks before closing the app.
    @Override
    public final void a() {
        Stores fragment = this.stores;
        // Example: lastClickTime 1000 and searchDelayMillis 2000; a press at 2500 fails this test
        // (3000 > 2500) and shows the dialog, while a press at 3500 only becomes the new
        // lastClickTime.
        if (fragment.lastClickTime + fragment.searchDelayMillis <= System.currentTimeMillis()) {
            fragment.lastClickTime = System.currentTimeMillis();
            return;
        }
        androidx.fragment.app.FragmentActivity activity = fragment.W();
        ExitAppAction onYes = new ExitAppAction(fragment);
        EmptyAction onNo = EmptyAction.noOp;
        androidx.appcompat.app.AlertDialog dialog = new androidx.appcompat.app.AlertDialog.Builder(activity).create();
        dialog.setTitle("");
        dialog.setMessage("Are you sure you want to close application?");
        DialogConfirmOnClick yesListener = new DialogConfirmOnClick(onYes, 0);
        dialog.setButton(-1, "Yes", yesListener);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        DialogConfirmOnClick noListener = new DialogConfirmOnClick(onNo, 1);
        dialog.setButton(-2, "No", noListener);
        dialog.show();
        // Refreshed after showing, so the next press is timed from this one.
        fragment.lastClickTime = System.currentTimeMillis();
    }
}
