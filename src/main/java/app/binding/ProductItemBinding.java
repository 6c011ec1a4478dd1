/*
 * Binds one Product's name into the text view at slot 1 of a product card. The card's other ten id
 * views (store image, like button and animation, likes label, sold-out image, amount,
 * advance-order label, loading frame and others) are only cast to locals here and receive no
 * values from this binding. setProduct stores the product and raises dirty bit 1. executeBindings
 * writes the name when bit 1 or the constructor's bit 2 is set, and writes null when the product
 * is null.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtenix.app.R;
import com.galtenix.app.vo.product.Product;

import io.getstream.photoview.PhotoView;

import xyz.hanks.library.bang.SmallBangView;

import adapters.TextBindingAdapter;

public final class ProductItemBinding extends ProductBindingBase {
    /**
     * Gives the ten views that have no binding expression their slots 2 to 11.
     */
    public static final SparseIntArray sViewIdMap = new SparseIntArray();
    public long mDirtyFlags = -1;

    static {
        sViewIdMap.put(R.id.ll_placeholder, 2);
        sViewIdMap.put(R.id.img_store, 3);
        sViewIdMap.put(R.id.btn_view_animation, 4);
        sViewIdMap.put(R.id.btn_like, 5);
        sViewIdMap.put(R.id.lbl_likes, 6);
        sViewIdMap.put(R.id.img_sold_out, 7);
        sViewIdMap.put(R.id.linearLayout5, 8);
        sViewIdMap.put(R.id.tv_amount, 9);
        sViewIdMap.put(R.id.img_advance_order, 10);
        sViewIdMap.put(R.id.fl_loading, 11);
    }

    public ProductItemBinding(DataBindingComponent bindingComponent, View root) {
        // 12 slots: the root, the name view and the ten views listed in sViewIdMap.
        this(bindingComponent, root, ViewDataBinding.x(root, 12, sViewIdMap));
    }

    private ProductItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1]);
        // There are 12 slots: the root at 0, the name view at 1, and the ten id-only views at 2-11
        // from sViewIdMap.
        // Views that carry an id but no binding expression
        ImageView btnLike = (ImageView) bindings[5];
        // Each cast must match the layout's view type at that slot, or construction throws
        // ClassCastException.
        SmallBangView btnViewAnimation = (SmallBangView) bindings[4];
        FrameLayout flLoading = (FrameLayout) bindings[11];
        AppCompatTextView imgAdvanceOrder = (AppCompatTextView) bindings[10];
        ImageView imgSoldOut = (ImageView) bindings[7];
        PhotoView imgStore = (PhotoView) bindings[3];
        TextView lblLikes = (TextView) bindings[6];
        LinearLayout linearLayout5 = (LinearLayout) bindings[8];
        LinearLayout llPlaceholder = (LinearLayout) bindings[2];
        TextView tvAmount = (TextView) bindings[9];
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mNameView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 2 forces one pass that clears the name even if setProduct is never called.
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
    public final void setProduct(Product product) {
        this.mProduct = product;
        synchronized (this) {
            // Bit 1 marks the new product, and requestRebind below schedules executeBindings.
            this.mDirtyFlags |= 1;
        }
        l();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            // The copy-and-clear under the lock keeps a concurrent setProduct from being lost.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Product product = this.mProduct;
        String str = null;
        // A null product leaves str null, so the name view is cleared.
        if ((j & 3) != 0 && product != null) {
            str = product.getProductName();
        }
        if ((j & 3) != 0) {
            // Example: j = 2 after construction writes null. j = 1 after setProduct writes the
            // product's name. j = 0 does nothing.
            TextBindingAdapter.setText(this.mNameView, str);
        }
    }
}
