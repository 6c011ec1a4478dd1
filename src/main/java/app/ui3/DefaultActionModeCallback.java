/*
 * Action mode callback that refuses to start the mode: onCreateActionMode returns false, which
 * makes Android abort the action mode, so no selection toolbar with copy or cut appears.
 * ViewUtils.disableTextSelection installs it on edit fields.
 */
package app.ui3;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import kotlin.jvm.internal.Intrinsics;

public final class DefaultActionModeCallback implements ActionMode.Callback {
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
