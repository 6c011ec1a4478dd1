/*
 * Abstract holder for a SearchStore binding. It keeps the bound SearchStore and one name text
 * view, and setSearchStore is the entry point a subclass implements.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.galtenix.app.vo.search.SearchStore;

public abstract class SearchStoreBindingBase extends ViewDataBinding {
    public static final int DEFAULT_FLAGS = 0;
    public final TextView mNameView;
    public SearchStore mSearchStore;

    public SearchStoreBindingBase(Object _bindingComponent, View _root, TextView nameView) {
        super(_bindingComponent, _root, 0);
        this.mNameView = nameView;
    }

    public abstract void setSearchStore(SearchStore searchStore);
}
