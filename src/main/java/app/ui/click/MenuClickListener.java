/*
 * Wraps a Kotlin (MenuItem) -> Unit function as the Toolbar's menu click listener.
 */
package app.ui.click;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Hands each toolbar menu click to the screen's listener; the click counts as handled.
 */
public final class MenuClickListener implements Toolbar.OnMenuItemClickListener {
    public final Function1<MenuItem, Unit> listener;

    public MenuClickListener(Function1<MenuItem, Unit> listener) {
        this.listener = listener;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // The listener returns Unit, so nothing it does can change the result below.
        listener.invoke(item);
        return true;
    }
}
