/*
 * Switches the dialog toolbar's navigation icon whenever a boolean arrives: true selects the back
 * arrow, false the search-back icon. The toolbar must be set before the first value arrives, and a
 * null value fails on unboxing.
 */
package app.ui.addons;

import androidx.appcompat.widget.Toolbar;

import com.galtenix.app.R;

import app.ui3.AlertDialogs;

public final class NavigationIconUpdater extends pi.l_2 implements oi.l_2 {
    public final AddOnsFragment dialog;

    public NavigationIconUpdater(AddOnsFragment addOnsFragment) {
        super(1);
        this.dialog = addOnsFragment;
    }

    @Override
    public final Object invoke(Object o) {
        boolean it = (Boolean) o;
        Toolbar toolbar = this.dialog.toolbar;
        if (toolbar == null) {
            pi.k_2.n("toolbar");
            throw null;
        }
        int icon = it ? R.drawable.ic_back_arrow : R.drawable.ic_search_back;
        toolbar.setNavigationIcon(AlertDialogs.getDrawableCompat(this.dialog.W(), icon));
        return ci.m_2.a;
    }
}
