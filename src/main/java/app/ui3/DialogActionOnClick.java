/*
 * Click listener that runs an optional action and then dismisses one shared dialog held in
 * AlertDialogs, chosen by type: 0 custom, 1 confirm, 2 buttons, 3 delete-cart, any other value the
 * action dialog. A null action is skipped, and so is a null dialog field.
 */
package app.ui3;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class DialogActionOnClick implements View.OnClickListener
{
    /**
     * type picks the AlertDialogs field to dismiss; values above 3 and negative values all take
     * the default.
     */
    public final int type;
    public final Function0 action;

    public DialogActionOnClick(final Function0 action, final int type) {
        super();
        this.type = type;
        this.action = action;
    }

    @Override
    public final void onClick(final View view) {
        final int type = this.type;
        final Function0 action = this.action;
        switch (type) {
            case 0:
                if (action != null) {
                    // The dialog field is read only after the action runs, so if the action
                    // replaces it, the new dialog is the one dismissed.
                    action.invoke();
                }

                if (AlertDialogs.customDialog != null) {
                    AlertDialogs.customDialog.dismiss();
                }
                return;
            case 1:
                if (action != null) {
                    action.invoke();
                }

                if (AlertDialogs.confirmDialog != null) {
                    AlertDialogs.confirmDialog.dismiss();
                }
                return;
            case 2:
                if (action != null) {
                    action.invoke();
                }

                if (AlertDialogs.buttonsDialog != null) {
                    AlertDialogs.buttonsDialog.dismiss();
                }
                return;
            case 3:
                if (action != null) {
                    action.invoke();
                }

                if (AlertDialogs.deleteCartDialog != null) {
                    AlertDialogs.deleteCartDialog.dismiss();
                }
                return;
            default:
                // Only the default branch dismisses before running the action, so the action runs
                // with actionDialog already dismissed.
                if (AlertDialogs.actionDialog != null) {
                    AlertDialogs.actionDialog.dismiss();
                }

                if (action != null) {
                    action.invoke();
                }

        }
    }
}
