/*
 * Click listener that dismisses whichever dialog is stored as the shared one and does nothing when
 * none is stored; the stored reference itself is kept.
 */
package app.ui3;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

/**
 * Closes the screens' shared dialog (AlertDialogs.dialog), e.g. the store information dialog's
 * close button. The kind is the caller's number for it.
 */
public final class DialogDismissClickListener implements View.OnClickListener {
    public final int kind;

    public DialogDismissClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        AlertDialog dialog = AlertDialogs.INSTANCE.getDialog();
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
