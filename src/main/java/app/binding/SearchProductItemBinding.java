/*
 * Binding for a search row that shows a product's search name. bindProduct stores the
 * SearchProduct and sets dirty bit 0x1, the constructor sets 0x2, and t() takes the flags under
 * the lock and writes getSearchName() into nameView. The image and remove button in slots 2 and 3
 * are cast but given no values here.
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
import com.galtenix.app.vo.search.SearchProduct;

import adapters.TextBindingAdapter;

public final class SearchProductItemBinding extends AbstractSearchProductBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1;

    public SearchProductItemBinding(androidx.databinding.c_2 bindingComponent, View view) {
        // Four slots: the root at 0, the name view at 1, and the image and remove button at 2 and
        // 3, whose ids are in the static map.
        this(bindingComponent, view, ViewDataBinding.x(view, 4, sViewsWithIds));
    }

    private SearchProductItemBinding(androidx.databinding.c_2 bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (TextView) bindings[1]);
        ImageButton removeButton = (ImageButton) bindings[3];
        ImageView imageView = (ImageView) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        nameView.setTag(null);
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
        SearchProduct product = this.product;

        String searchName = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null product yields a null name, which is still passed to setText, so the row is
            // written either way.
            searchName = product != null ? product.getSearchName() : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextBindingAdapter.setText(this.nameView, searchName);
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
    public final void bindProduct(SearchProduct product) {
        this.product = product;
        // The product is stored and 0x1 is set before l() and y() are called, so the next t() sees
        // the new product.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        l();
        y();
    }

}
