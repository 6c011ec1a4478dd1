/*
 * Cancel listener that shows one shared AlertDialogs dialog by type: 0 confirm, 1 notify, 2
 * prompt, any other value order. It complements DialogReshowOnCancel, which covers the custom,
 * buttons and delete-cart dialogs.
 */
package app.ui3;

import android.app.Dialog;
import android.content.DialogInterface;

public final class DialogShowOnCancel implements DialogInterface.OnCancelListener
{
    public final int type;

    public DialogShowOnCancel(int type) {
        this.type = type;
    }

    @Override
    public final void onCancel(final DialogInterface dialogInterface) {
        switch (this.type) {
            case 0: {
                final Dialog dialog = AlertDialogs.confirmDialog;
                if (dialog != null) {
                    dialog.show();
                }
                break;
            }
            case 1: {
                final Dialog dialog = AlertDialogs.notifyDialog;
                if (dialog != null) {
                    dialog.show();
                }
                break;
            }
            case 2: {
                final Dialog dialog = AlertDialogs.promptDialog;
                if (dialog != null) {
                    dialog.show();
                }
                break;
            }
            default: {
                final Dialog dialog = AlertDialogs.orderDialog;
                if (dialog != null) {
                    dialog.show();
                }
                break;
            }
        }

    }
}
