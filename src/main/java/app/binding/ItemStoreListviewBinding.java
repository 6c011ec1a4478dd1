/*
 * Wraps an inflated product tile for the data-binding runtime. The constructor resolves five child
 * views into fields, tags the root with the binding itself, and marks one pending pass. The layout
 * has no variables, so executeBindings has nothing to write and only clears the dirty flags;
 * hasPendingBindings turns false after the first pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.galtenix.app.R;

/**
 * Data binding of item_store_listview (a product tile of a store's list mode). The layout binds
 * no model: the adapter (ProductAdapter2) fills the views it finds by id.
 */
public final class ItemStoreListviewBinding extends ViewDataBinding {
    /**
     * Maps each child view id to its slot in the bindings array, 1 to 5. Slot 0 is not in the map
     * and is read as the view whose tag the constructor clears.
     */
    public static final SparseIntArray sViewIdMap = new SparseIntArray();
    public long mDirtyFlags = -1;
    public final ImageView imageView6;
    public final AppCompatImageView viewBgTransparent;
    public final AppCompatImageView imgSoldOut;
    public final LottieAnimationView btnInfo;
    public final AppCompatTextView imgAdvanceOrder;

    static {
        sViewIdMap.put(R.id.imageView6, 1);
        sViewIdMap.put(R.id.view_bg_transparent, 2);
        sViewIdMap.put(R.id.img_sold_out, 3);
        sViewIdMap.put(R.id.btn_info, 4);
        sViewIdMap.put(R.id.img_advance_order, 5);
    }

    public ItemStoreListviewBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: index 0 plus the five mapped ids. The casts in the private constructor rely
        // on these indices matching sViewIdMap.
        this(bindingComponent, root, ViewDataBinding.x(root, 6, sViewIdMap));
    }

    private ItemStoreListviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.imageView6 = (ImageView) bindings[1];
        this.viewBgTransparent = (AppCompatImageView) bindings[2];
        this.imgSoldOut = (AppCompatImageView) bindings[3];
        this.btnInfo = (LottieAnimationView) bindings[4];
        this.imgAdvanceOrder = (AppCompatTextView) bindings[5];
        ((View) bindings[0]).setTag(null);
        // Storing the binding under R.id.dataBinding on the root lets a later lookup by that tag
        // return this instance instead of building another.
        root.setTag(R.id.dataBinding, this);
        // Replaces the initial -1 with 1, a single pending bit, before requestRebind schedules
        // executeBindings.
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        // The lock pairs with hasPendingBindings, so the 64-bit flag is never read mid-write. With
        // no variables, there is nothing else to bind.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
