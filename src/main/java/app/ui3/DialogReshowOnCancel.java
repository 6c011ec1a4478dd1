/*
 * Cancel listener that shows a shared AlertDialogs dialog when a dialog is cancelled: type 0 the
 * custom dialog, 1 the buttons dialog, any other value the delete-cart dialog.
 */
package app.ui3;

import android.app.Dialog;
import android.content.DialogInterface;

public final class DialogReshowOnCancel implements DialogInterface.OnCancelListener
{
    public final int type;

    public DialogReshowOnCancel(int type) {
        this.type = type;
    }

    @Override
    public final void onCancel(final DialogInterface dialogInterface) {
        switch (this.type) {
            case 0: {
                final Dialog dialog = AlertDialogs.customDialog;
                if (dialog != null) {
                    dialog.show();
                }
                return;
            }
            case 1: {
                final Dialog dialog = AlertDialogs.buttonsDialog;
                if (dialog != null) {
                    dialog.show();
                }
                return;
            }
            default: {
                final Dialog dialog = AlertDialogs.deleteCartDialog;
                if (dialog != null) {
                    dialog.show();
                }
                return;
            }
        }

    }
}
