/*
 * Concrete binding for a product item row with nine view slots. The constructor hands the image
 * and text views to the base class, casts the six extra views in slots 3 to 8 by type, sets dirty
 * bit 0x2 and calls y(). t() clears the flags and, when any were set, passes null to both the
 * image and the text adapter. u() reports pending flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.galtenix.app.R;
import com.galtenix.app.view.SquareConstraint;

import adapter.ImageBindingAdapter;
import adapters.TextBindingAdapter;

public final class ProductItemBinding2 extends AbstractProductItemBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1;

    public ProductItemBinding2(androidx.databinding.c_2 bindingComponent, View view) {
        // The count 9 matches slots 0 to 8 read below. The static map gives ids for slots 3 to 8,
        // while slots 0 to 2 are cast as the root ConstraintLayout, the image view and the text
        // view. A layout whose views have other types fails with ClassCastException in the casts.
        this(bindingComponent, view, ViewDataBinding.x(view, 9, sViewsWithIds));
    }

    private ProductItemBinding2(androidx.databinding.c_2 bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (ImageView) bindings[1], (TextView) bindings[2]);
        TextView estimatedTimeButton = (TextView) bindings[6];
        SquareConstraint imageLayout = (SquareConstraint) bindings[3];
        TextView estimatedTimeLabel = (TextView) bindings[7];
        View lineView = (View) bindings[8];
        TextView productItemsView = (TextView) bindings[4];
        TextView productPriceView = (TextView) bindings[5];
        imageView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        textView.setTag(null);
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
        // No model is read here, so this branch only responds to the constructor's 0x2 bit;
        // nothing in this class sets 0x1.
        if ((dirtyFlags & 0x3L) != 0) {
            ImageBindingAdapter.loadImage(this.imageView, null);
            TextBindingAdapter.setText(this.textView, null);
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
        sViewsWithIds.put(R.id.lay_img_order, 3);
        sViewsWithIds.put(R.id.tv_product_items, 4);
        sViewsWithIds.put(R.id.tv_product_price, 5);
        sViewsWithIds.put(R.id.btn_estimated_time, 6);
        sViewsWithIds.put(R.id.lbl_estimated_time, 7);
        sViewsWithIds.put(R.id.line_view, 8);
    }
}
