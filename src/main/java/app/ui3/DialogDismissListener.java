/*
 * Button listener that dismisses whichever dialog it is attached to, ignoring which button was
 * clicked.
 */
package app.ui3;

import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnClickListener
{
    @Override
    public final void onClick(final DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
