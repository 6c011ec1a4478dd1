/*
 * Dialog that dismisses itself when back is pressed; AddOnsFragment's g0 builds it with
 * R.style.DialogTheme.
 */
package app.ui.addons;

import android.app.Dialog;
import android.content.Context;

public final class AddOnsDialog extends Dialog {
    @Override
    public final void onBackPressed() {
        AddOnsDialog.this.dismiss();
    }

    public AddOnsDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
