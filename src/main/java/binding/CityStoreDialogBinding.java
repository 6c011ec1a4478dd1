/*
 * Holds the city dialog's views as found when the layout is bound. layCity is the container for
 * the city rows, and this class adds no rows and sets no listeners.
 */
package binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of fragment_city_store_dialog: the drag handle, the title and the list of city rows.
 */
public final class CityStoreDialogBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView imgDrag;
    public final LinearLayoutCompat layCity;
    public final AppCompatTextView lblLocation;

    public CityStoreDialogBinding(ConstraintLayout root, AppCompatImageView imgDrag, LinearLayoutCompat layCity, AppCompatTextView lblLocation) {
        this.root = root;
        this.imgDrag = imgDrag;
        this.layCity = layCity;
        this.lblLocation = lblLocation;
    }

    /**
     * Typed as View, unlike the field, so callers need a cast to use ConstraintLayout methods.
     */
    public View getRoot() {
        return root;
    }
}
