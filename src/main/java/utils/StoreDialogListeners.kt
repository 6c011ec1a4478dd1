/*
 * Three listeners that act on whatever dialog AlertDialogs.dialog holds when they fire, not on a
 * dialog captured when they were made.
 */
package utils

import android.content.DialogInterface
import android.view.View
import app.ui3.AlertDialogs

/*
 * Listeners of the single dialog slot AlertDialogs.dialog (the store information dialog of the
 * Stores tab). kind is the caller's listener number, kept for the callers that pass it.
 */

/** Dismisses AlertDialogs.dialog. */
class DialogDismissClickListener(val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        // With the slot empty, the tap does nothing.
        AlertDialogs.dialog?.dismiss()
    }
}

/** On cancel, drops the dismissed dialog from AlertDialogs.dialog. */
class DialogCancelListener(val kind: Int) : DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface?) {
        // Identity check: the slot is cleared only while it still holds this dialog, so a newer
        // dialog stored meanwhile stays.
        if (AlertDialogs.dialog === dialog) AlertDialogs.dialog = null
    }
}

/** Dismisses AlertDialogs.dialog, then runs the action (e.g. open the store's products). */
class DialogActionClickListener(val action: () -> Any?, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The dismiss comes first, and the action runs even when the slot was empty.
        AlertDialogs.dialog?.dismiss()
        action()
    }
}
