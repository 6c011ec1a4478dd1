/*
 * Holds a city row's root, its text button and its divider, plus an int kind that is stored and
 * exposed unchanged.
 */
package itembinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of item_browse_city: one city row (its name button and the divider line). The kind
 * is the layout's binding kind number (8 for this row), kept for the callers that pass it.
 */
public final class ItemBrowseCityBinding {
    public final ConstraintLayout root;
    public final AppCompatTextView btnItem;
    public final View line;
    public final int kind;

    public ItemBrowseCityBinding(ConstraintLayout root, AppCompatTextView btnItem, View line, int kind) {
        this.root = root;
        this.btnItem = btnItem;
        this.line = line;
        this.kind = kind;
    }

    /**
     * getRoot is declared as returning View, so a caller that needs the ConstraintLayout type
     * reads the root field instead.
     */
    public View getRoot() {
        return root;
    }
}
