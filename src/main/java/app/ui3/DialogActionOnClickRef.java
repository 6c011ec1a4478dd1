/*
 * Click listener that runs an optional action and then dismisses one shared dialog held in
 * AlertDialogs, chosen by type: 0 notify, 1 buttons, 2 delete-cart, 3 prompt, 4 order, any other
 * value the action dialog. Null actions and null dialog fields are skipped.
 */
package app.ui3;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class DialogActionOnClickRef implements View.OnClickListener
{
    /**
     * Values above 4 and negative values all take the default branch.
     */
    public final int type;
    public final Function0 action;

    public DialogActionOnClickRef(final Function0 action, final int type) {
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
                    // The dialog field is read after the action returns, so a dialog the action
                    // stores in that field is the one dismissed.
                    action.invoke();
                }

                if (AlertDialogs.notifyDialog != null) {
                    AlertDialogs.notifyDialog.dismiss();
                }
                // break and return end the call the same way here, because nothing follows the
                // switch.
                break;
            case 1:
                if (action != null) {
                    action.invoke();
                }

                if (AlertDialogs.buttonsDialog != null) {
                    AlertDialogs.buttonsDialog.dismiss();
                }
                break;
            case 2:
                if (action != null) {
                    action.invoke();
                }

                if (AlertDialogs.deleteCartDialog != null) {
                    AlertDialogs.deleteCartDialog.dismiss();
                }
                return;
            case 3:
                if (action != null) {
                    action.invoke();
                }

                if (AlertDialogs.promptDialog != null) {
                    AlertDialogs.promptDialog.dismiss();
                }
                return;
            case 4:
                if (action != null) {
                    action.invoke();
                }

                if (AlertDialogs.orderDialog != null) {
                    AlertDialogs.orderDialog.dismiss();
                }
                return;
            default:
                // Only the default branch dismisses first, so its action runs after actionDialog
                // is already dismissed.
                if (AlertDialogs.actionDialog != null) {
                    AlertDialogs.actionDialog.dismiss();
                }

                if (action != null) {
                    action.invoke();
                }

        }
    }
}
