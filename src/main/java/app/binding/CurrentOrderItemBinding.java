/*
 * Shows one CurrentOrder in an order row. The order number, amount, status code and ETA go into
 * four text views, the store image is loaded into an image view, and a true order status hides the
 * amount and ETA views. The public constructor passes the root, a slot count of 10 and sViewIdMap
 * to ViewDataBinding.x and casts the returned array by slot index. setCurrentOrder stores the
 * order and raises dirty bit 1. executeBindings takes and clears the flags under the object lock,
 * and it writes to the views only when bit 1 or bit 2 is set.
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
import com.galtenix.app.vo.order.current.CurrentOrder;

import adapters.TextBindingAdapter;
import app.ui3.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

public final class CurrentOrderItemBinding extends CurrentOrderItemBase {
    /**
     * Pairs the ids of views that have no binding expression with their slots 6 to 9 in the
     * bindings array. It is filled once in the static block below.
     */
    public static final SparseIntArray sViewIdMap = new SparseIntArray();
    /**
     * Dirty bits: 1 means a new order was set, and 2 means the first full bind. The constructor
     * replaces the initial -1 with 2, and 0 means nothing is pending.
     */
    public long mDirtyFlags = -1;

    static {
        sViewIdMap.put(R.id.lay_img_order, 6);
        sViewIdMap.put(R.id.linearLayout3, 7);
        sViewIdMap.put(R.id.textView26, 8);
        sViewIdMap.put(R.id.view8, 9);
    }

    public CurrentOrderItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.x(root, 10, sViewIdMap));
    }

    private CurrentOrderItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[5], (TextView) bindings[4]);
        // There are 10 slots: index 0 is the root layout, 1-5 are the bound views, and 6-9 are the
        // id-only views listed in sViewIdMap.
        // Views that carry an id but no binding expression
        SquareConstraint layImgOrder = (SquareConstraint) bindings[6];
        LinearLayout linearLayout3 = (LinearLayout) bindings[7];
        TextView textView26 = (TextView) bindings[8];
        View view8 = (View) bindings[9];
        this.image.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.title.setTag(null);
        this.subtitle.setTag(null);
        this.detail.setTag(null);
        this.price.setTag(null);
        // Stores this binding on the root under R.id.dataBinding, so code holding only the view
        // can get the binding back.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Uses 2 rather than 1 so the first pass binds even if no order is ever set. In that
            // case a null order writes null text into every text view.
            this.mDirtyFlags = 2;
        }
        // requestRebind asks the data binding framework to run executeBindings later instead of
        // binding right away inside the constructor.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the constructor's 2.
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void setCurrentOrder(CurrentOrder currentOrder) {
        // The order is stored before the flag is raised, so a pass that sees bit 1 also reads the
        // new order.
        this.currentOrder = currentOrder;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        l();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        int i = 0;
        boolean orderStatus;
        String sAmount;
        String sOrderNum;
        String sEta;
        String storeImage;
        String str;
        synchronized (this) {
            // Copying and clearing inside the lock means a setter that runs during this pass
            // raises a fresh bit, and that change is bound on the next pass instead of being lost.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CurrentOrder currentOrder = this.currentOrder;
        // Example: right after construction j is 2, and 2 & 3 = 2, so the views are bound. After
        // setCurrentOrder j is 1. If j is 0, every value stays null and no view is touched.
        if ((j & 3) != 0) {
            if (currentOrder != null) {
                orderStatus = currentOrder.isOrderStatus();
                sAmount = currentOrder.getSAmount();
                sOrderNum = currentOrder.getSOrderNum();
                sEta = currentOrder.getSEta();
                storeImage = currentOrder.getStoreImage();
                str = currentOrder.getSOrderStatusCode();
            } else {
                orderStatus = false;
                sAmount = null;
                sOrderNum = null;
                sEta = null;
                storeImage = null;
                str = null;
            }
            if ((j & 3) != 0) {
                j = orderStatus ? j | 8 : j | 4;
            }
            if (orderStatus) {
                // A true orderStatus hides subtitle and price. A false status or a null order
                // leaves them visible.
                i = View.GONE;
            }
        } else {
            str = null;
            sAmount = null;
            sOrderNum = null;
            sEta = null;
            storeImage = null;
        }
        if ((j & 3) != 0) {
            ImageView image = this.image;
            // Throws if the image view is null before any image is loaded.
            Intrinsics.checkNotNullParameter(image, "img");
            // A null or empty image string skips loading, so the image view keeps whatever it
            // already showed.
            if (storeImage != null && storeImage.length() > 0) {
                ViewUtils.loadOrderImage(image, storeImage);
            }
            // The order number goes to title, the amount to subtitle, the status code to detail
            // and the ETA to price.
            TextBindingAdapter.setText(this.title, sOrderNum);
            TextBindingAdapter.setText(this.subtitle, sAmount);
            // i is 0 (VISIBLE) unless orderStatus was true, in which case it is GONE. The price
            // view below gets the same value.
            this.subtitle.setVisibility(i);
            TextBindingAdapter.setText(this.detail, str);
            TextBindingAdapter.setText(this.price, sEta);
            this.price.setVisibility(i);
        }
    }
}
