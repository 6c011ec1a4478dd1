/*
 * Binds a QrOrder into a row: the store image URL goes through ImageBindingAdapter.loadImageUrl,
 * and the store name and product description go into two text views. The array from
 * ViewDataBinding.x has seven slots. setQrOrder stores the order and raises dirty bit 1.
 * executeBindings clears the flags under the lock, and when bit 1 or the constructor's bit 2 is
 * set it pushes all three values, each null when the order is null.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtenix.app.R;
import com.galtenix.app.view.SquareConstraint;
import com.galtenix.app.vo.order.qr.QrOrder;

import adapters.TextBindingAdapter;
import adapter.ImageBindingAdapter;

public final class QrOrderItemBinding extends QrOrderBindingBase {
    public static final SparseIntArray sViewIdMap = new SparseIntArray();
    /**
     * Bit 1 means a new QrOrder and bit 2 means the first bind. The constructor swaps the initial
     * -1 for 2.
     */
    public long mDirtyFlags = -1;

    static {
        sViewIdMap.put(R.id.constraintLayout, 4);
        sViewIdMap.put(R.id.lay_img_order, 5);
        sViewIdMap.put(R.id.ll_products, 6);
    }

    public QrOrderItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.x(root, 7, sViewIdMap));
    }

    private QrOrderItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1, 2 and 3 go to the image, store name and description views in the base's
        // parameter order.
        super(bindingComponent, root, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        // There are 7 slots: the root at 0, image at 1, store name at 2, description at 3, and the
        // id-only views at 4-6.
        // Views that carry an id but no binding expression
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[4];
        // This is the same slot-1 view that the base holds as mImageView.
        ImageView imageView = (ImageView) bindings[1];
        SquareConstraint layImgOrder = (SquareConstraint) bindings[5];
        LinearLayout llProducts = (LinearLayout) bindings[6];
        this.mImageView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mStoreNameView.setTag(null);
        this.mProductDescriptionView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Forces a first pass that hands null to the image loader and both text views.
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
    public final void setQrOrder(QrOrder qrOrder) {
        this.mQrOrder = qrOrder;
        synchronized (this) {
            // Bit 1 is raised after the field write, so the scheduled pass sees the new order.
            this.mDirtyFlags |= 1;
        }
        l();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            // Copying and zeroing under the lock lets a setter that runs mid-pass raise a bit for
            // the next pass.
            this.mDirtyFlags = 0;
        }
        QrOrder qrOrder = this.mQrOrder;
        String str = null;
        // All three values are read only when a bind is due and the order is non-null. Otherwise
        // each stays null.
        String storeImage = ((j & 3) == 0 || qrOrder == null) ? null : qrOrder.getStoreImage();
        String storeName = (j & 3) != 0 && qrOrder != null ? qrOrder.getStoreName() : null;
        if ((j & 3) != 0 && qrOrder != null) {
            str = qrOrder.getProductDescription();
        }
        if ((j & 3) != 0) {
            // A null URL is passed on as is. What the image view then shows depends on
            // loadImageUrl.
            ImageBindingAdapter.loadImageUrl(this.mImageView, storeImage);
            TextBindingAdapter.setText(this.mStoreNameView, storeName);
            TextBindingAdapter.setText(this.mProductDescriptionView, str);
        }
    }
}
