/*
 * Holds a preset amount row's root and its label as final fields, both set once by the
 * constructor.
 */
package listbinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** One preset amount of the wallet top-up (layout item_cyvoza_default_amout); the flag is not read. */
public final class ItemBinding {
    public final ConstraintLayout root;
    public final TextView label;

    public ItemBinding(ConstraintLayout root, int flags, TextView label) {
        this.root = root;
        this.label = label;
    }
}
