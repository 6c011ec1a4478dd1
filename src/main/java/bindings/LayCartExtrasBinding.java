/*
 * Holds the extras section's views as bound, with no logic of its own. The extras table is a
 * nested binding, so its views are reached through incExtras, not directly.
 */
package bindings;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import databinding.IncExtrasBinding;

/**
 * The cart's extras section (lay_cart_extras): its header, the divider and the extras table.
 */
public final class LayCartExtrasBinding {
    public final ConstraintLayout root;
    public final TextView btnExpand;
    public final IncExtrasBinding incExtras;
    public final View line;

    public LayCartExtrasBinding(ConstraintLayout root, TextView btnExpand, IncExtrasBinding incExtras, View line) {
        this.root = root;
        this.btnExpand = btnExpand;
        this.incExtras = incExtras;
        this.line = line;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
