/*
 * Holds the root and the two labels of one add-on row as final fields, set once in the
 * constructor. getRoot returns the root typed as ConstraintLayout, so callers need no cast.
 */
package itembinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * One chosen add-on under a cart line (layout add_ons_item): its name and its price.
 */
public final class AddOnsItemBinding {
    public final ConstraintLayout root;
    public final TextView lblName;
    public final TextView lblPrice;

    public AddOnsItemBinding(ConstraintLayout root, TextView lblName, TextView lblPrice) {
        this.root = root;
        this.lblName = lblName;
        this.lblPrice = lblPrice;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
