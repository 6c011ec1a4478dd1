/*
 * Dialog whose back press just dismisses it; TipDialogFragment.g0 builds it with the theme passed
 * in.
 */
package app.ui.addons;

import android.app.Dialog;
import android.content.Context;

public final class TipDialog extends Dialog {
    public TipDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    public final void onBackPressed() {
        dismiss();
    }
}
