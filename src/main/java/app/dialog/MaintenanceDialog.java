/*
 * A Dialog whose empty onBackPressed keeps the back key from cancelling or closing it.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;

public final class MaintenanceDialog extends Dialog {

    public MaintenanceDialog(Context context, int themeResId) { super(context, themeResId); }

    @Override
    public void onBackPressed() {
    }
}
