/*
 * Click listener that closes the shared dialog if one is stored and then runs the action if there
 * is one, so a null action only closes and a missing dialog only runs the action.
 */
package app.ui3;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.functions.Function0;

/**
 * Closes the screens' shared dialog (AlertDialogs.dialog) and then runs the action, e.g. the store
 * information dialog's "Go to products". The kind is the caller's number for it.
 */
public final class DialogActionClickListener implements View.OnClickListener {
    public final Function0<?> action;
    public final int kind;

    public DialogActionClickListener(Function0<?> action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        AlertDialog dialog = AlertDialogs.INSTANCE.getDialog();
        if (dialog != null) {
            dialog.dismiss();
        }
        // Dismissing before the action keeps this click from closing a dialog that the action
        // itself stores as the shared one.
        if (action != null) {
            action.invoke();
        }
    }
}
