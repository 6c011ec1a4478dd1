/*
 * Cancel listener that clears the shared dialog reference only when the cancelled dialog is still
 * the stored one.
 */
package app.ui3;

import android.content.DialogInterface;

/**
 * When the shared dialog (AlertDialogs.dialog) is cancelled with the back key, it is forgotten, so
 * no later click closes a dialog that is gone. The kind is the caller's number for it.
 */
public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final int kind;

    public DialogCancelListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        // Identity comparison: if a newer shared dialog has already replaced the cancelled one,
        // the newer reference stays in place.
        if (AlertDialogs.INSTANCE.getDialog() == dialogInterface) {
            AlertDialogs.INSTANCE.setDialog(null);
        }
    }
}
