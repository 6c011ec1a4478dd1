/*
 * Concrete binding for an order-history row. The constructor wires the views from an Object[]
 * indexed 0 to 9, marks everything dirty and calls y(). bindOrder stores a HistoryOrder and sets a
 * second dirty bit. t() takes and clears the flags under the object's lock, then copies the
 * order's amount, number, ETA, status code and store image into the views. u() reports whether any
 * flag is still pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.galtenix.app.R;
import com.galtenix.app.view.SquareConstraint;
import com.galtenix.app.vo.order.history.HistoryOrder;

import pi.k_2;
import adapters.TextBindingAdapter;
import app.ui3.ViewUtils;

public final class HistoryOrderItemBinding extends AbstractHistoryOrderBinding {
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0x2 is the initial full refresh set by the constructor, and bit 0x1 marks a new order
     * from bindOrder. t() acts when either bit is present (mask 0x3).
     */
    public long mDirtyFlags = -1;

    public HistoryOrderItemBinding(androidx.databinding.c_2 bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.x(view, 10, sViewsWithIds));
    }

    private HistoryOrderItemBinding(androidx.databinding.c_2 bindingComponent, View view, Object[] bindings) {
        // Slots 4 and 5 are crossed: bindings[5] becomes statusView and bindings[4] becomes
        // etaView.
        super(bindingComponent, view,
                (ImageView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[5]
                , (TextView) bindings[4]);
        SquareConstraint imageLayout = (SquareConstraint) bindings[6];
        LinearLayout linearLayout = (LinearLayout) bindings[7];
        TextView labelView = (TextView) bindings[8];
        View dividerView = (View) bindings[9];
        imageView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        orderNumView.setTag(null);
        amountView.setTag(null);
        etaView.setTag(null);
        statusView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Replaces the -1 from the field initializer. The first t() then sees 0x2 and writes
            // every view even with no order, passing null texts.
            mDirtyFlags = 0x2L;
        }
        y();
    }

    @Override
    public final void t() {
        long dirtyFlags = 0;
        // Reading and zeroing under one lock means a bindOrder that runs during the view updates
        // sets 0x1 again, and a later pass picks it up.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HistoryOrder order = this.order;

        String sAmount = null;
        String sOrderNum = null;
        String sETA = null;
        String storeImage = null;
        String sStatusCode = null;
        if ((dirtyFlags & 0x3L) != 0) {
            if (order != null) {
                sAmount = order.getSAmount();
                sOrderNum = order.getSOrderNum();
                sETA = order.getSEta();
                storeImage = order.getStoreImage();
                sStatusCode = order.getOrderStatusCode();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            k_2.g(this.imageView, "img");
            // A null or empty image path issues no image load at all.
            if (storeImage != null && storeImage.length() > 0) {
                ViewUtils.loadOrderImage(imageView, storeImage);
            }
            TextBindingAdapter.setText(this.orderNumView, sOrderNum);
            TextBindingAdapter.setText(this.amountView, sAmount);
            TextBindingAdapter.setText(this.statusView, sStatusCode);
            TextBindingAdapter.setText(this.etaView, sETA);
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
        sViewsWithIds.put(R.id.lay_img_order, 6);
        sViewsWithIds.put(R.id.linearLayout3, 7);
        sViewsWithIds.put(R.id.textView26, 8);
        sViewsWithIds.put(R.id.view8, 9);
    }

    @Override
    public final void bindOrder(HistoryOrder order) {
        this.order = order;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        l();
        y();
    }
}
