/*
 * Holds the search sheet's views as found when the layout is bound; it sets no listeners and
 * changes no views. The search field is stored only as a View, so code that reads its text must
 * cast it back to EditText.
 */
package app.views;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of the map's search sheet (layout fragment_search_map_dialog): the drag handle, the title
 * and the search field whose Search action looks the place up.
 */
public final class CityStoreDialogBinding {
    public final ConstraintLayout root;
    public final View etSearch;
    public final AppCompatImageView imgDrag;
    public final AppCompatTextView lblSearch;

    public CityStoreDialogBinding(ConstraintLayout root, EditText etSearch, AppCompatImageView imgDrag,
                                  AppCompatTextView lblSearch) {
        this.root = root;
        this.etSearch = etSearch;
        this.imgDrag = imgDrag;
        this.lblSearch = lblSearch;
    }

    /**
     * Returns the bound layout's top view, typed as View rather than ConstraintLayout.
     */
    public View getRoot() {
        return root;
    }
}
