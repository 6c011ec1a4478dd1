/*
 * Click listener that dismisses one shared AlertDialogs dialog chosen by type: 0 notify, 1 prompt,
 * 2 message, any other value order. The field is read when the click happens, and a null field
 * leaves nothing to dismiss.
 */
package app.ui3;

import android.view.View;

public final class DialogDismissOnClickRef implements View.OnClickListener
{
    public final int type;

    public DialogDismissOnClickRef(int type) {
        super();
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        androidx.appcompat.app.AppCompatDialog dialog;
        // The clicked view is ignored; only type decides the target.
        switch(this.type) {
            case 0:
                dialog = AlertDialogs.notifyDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                break;
            case 1:
                dialog = AlertDialogs.promptDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                break;
            case 2:
                dialog = AlertDialogs.messageDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                break;
            default:
                dialog = AlertDialogs.orderDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
        }
    }
}
