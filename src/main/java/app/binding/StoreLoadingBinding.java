/*
 * Binds a store loading row through OrderSummaryBindingBase, with no data object. Every pass
 * writes null into all three text views, hides the amount view and shows the total view. The array
 * from ViewDataBinding.x has seven slots, and the placeholder, store image and loading frame are
 * cast but left untouched. No setter here raises a bit, so the pass is driven by the 2 the
 * constructor stores in mDirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtenix.app.R;

import adapters.TextBindingAdapter;

public final class StoreLoadingBinding extends OrderSummaryBindingBase {
    public static final SparseIntArray sViewIdMap = new SparseIntArray();
    /** The base's three text views under the names the bindings below use (first, second, third). */
    public final TextView mAmountView;
    public final TextView mQtyView;
    public final TextView mTotalView;
    public long mDirtyFlags = -1;

    static {
        sViewIdMap.put(R.id.ll_placeholder, 4);
        sViewIdMap.put(R.id.img_store, 5);
        sViewIdMap.put(R.id.fl_loading, 6);
    }

    public StoreLoadingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.x(root, 7, sViewIdMap));
    }

    private StoreLoadingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base receives slot 3 first, then 1, then 2. So mAmountView is slot 3, mQtyView is
        // slot 1 and mTotalView is slot 2.
        super(bindingComponent, root, (TextView) bindings[3], (TextView) bindings[1], (TextView) bindings[2]);
        this.mAmountView = this.firstText;
        this.mQtyView = this.secondText;
        this.mTotalView = this.thirdText;
        // There are 7 slots: the root at 0, the three bound text views at 1-3, and the id-only
        // views at 4-6.
        // Views that carry an id but no binding expression
        FrameLayout flLoading = (FrameLayout) bindings[6];
        ImageView imgStore = (ImageView) bindings[5];
        LinearLayout llPlaceholder = (LinearLayout) bindings[4];
        this.mAmountView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mQtyView.setTag(null);
        this.mTotalView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Without this value the single pass that hides the amount and clears the texts would
            // never run.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            // The flags are copied and zeroed under the lock, as in the other bindings.
            this.mDirtyFlags = 0;
        }
        int i = 0;
        if ((j & 3) != 0) {
            if ((j & 3) != 0) {
                j |= 0x14;
            }
            // GONE is applied to mAmountView on every pass, while mTotalView is forced to
            // VISIBLE.
            i = View.GONE;
        }
        // Example: j = 2 after construction writes null into all three texts, sets the amount view
        // to GONE and the total view to VISIBLE. j = 0 changes nothing.
        if ((j & 3) != 0) {
            TextBindingAdapter.setText(this.mAmountView, null);
            this.mAmountView.setVisibility(i);
            TextBindingAdapter.setText(this.mQtyView, null);
            TextBindingAdapter.setText(this.mTotalView, null);
            this.mTotalView.setVisibility(View.VISIBLE);
        }
    }
}
