/*
 * Click listener that dismisses a shared AlertDialogs dialog: type 0 the custom dialog, any other
 * type the buttons dialog; a null field is skipped.
 */
package app.ui3;

import android.view.View;

public final class DialogDismissOnClick implements View.OnClickListener
{
    public final int type;

    public DialogDismissOnClick(int type) {
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        // Read at click time, so it dismisses whichever dialog the field holds then.
        androidx.appcompat.app.AppCompatDialog dialog;
        switch (this.type) {
            case 0:
                dialog = AlertDialogs.customDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                break;
            default:
                dialog = AlertDialogs.buttonsDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                break;
        }
    }
}
