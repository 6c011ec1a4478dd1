/*
 * Action mode callback for the insertion cursor that refuses every mode: onCreateActionMode
 * returns false, which makes Android abort it, so no paste menu appears.
 * ViewUtils.disableTextSelection installs it on SDK 30 and later.
 */
package app.ui3;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import kotlin.jvm.internal.Intrinsics;

public final class InsertionActionModeCallback implements ActionMode.Callback {
    @Override
    public final boolean onCreateActionMode(ActionMode mode, Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        return false;
    }

    @Override
    public final boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        return false;
    }

    @Override
    public final boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        return false;
    }

    @Override
    public final void onDestroyActionMode(ActionMode mode) {
    }
}
