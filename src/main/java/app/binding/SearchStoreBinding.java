/*
 * Binding for a search row that shows a SearchStore's search name, using the same slots and
 * dirty-flag handling as the product variant. setSearchStore stores the store in mSearchStore and
 * sets bit 0x1, and the constructor sets 0x2. t() takes the flags under the lock and writes
 * getSearchName() into mNameView, with null when no store is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.galtenix.app.R;
import com.galtenix.app.vo.search.SearchStore;

import adapters.TextBindingAdapter;

public final class SearchStoreBinding extends SearchStoreBindingBase {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1;

    public SearchStoreBinding(androidx.databinding.c_2 bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.x(view, 4, sViewsWithIds));
    }

    private SearchStoreBinding(androidx.databinding.c_2 bindingComponent, View view, Object[] bindings) {
        // Only slot 1, the name view, goes to the base class. Slots 2 and 3 are the ids in the
        // static map and are cast to ImageView and ImageButton.
        super(bindingComponent, view, (TextView) bindings[1]);
        ImageButton removeButton = (ImageButton) bindings[3];
        ImageView imageView = (ImageView) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        mNameView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        y();
    }

    @Override
    public final void t() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mSearchStore is read once, after the flags are cleared. A store set during the update is
        // shown on a later pass, because its 0x1 bit is set again.
        SearchStore searchStore = mSearchStore;

        String searchName = null;
        if ((dirtyFlags & 0x3L) != 0) {
            searchName = searchStore != null ? searchStore.getSearchName() : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextBindingAdapter.setText(this.mNameView, searchName);
        }
    }

    @Override
    public final boolean u() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView3, 2);
        sViewsWithIds.put(R.id.btn_remove, 3);
    }

    @Override
    public final void setSearchStore(SearchStore searchStore) {
        this.mSearchStore = searchStore;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        l();
        y();
    }

}
