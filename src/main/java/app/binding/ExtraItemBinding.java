/*
 * Binds one Extra's name and amount into two text views of a row. The array from ViewDataBinding.x
 * has four slots. setExtra stores the Extra and raises dirty bit 1, and executeBindings writes
 * both texts whenever bit 1 or the constructor's bit 2 is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtenix.app.R;
import com.galtenix.app.vo.order.extra.Extra;

import adapters.TextBindingAdapter;

public final class ExtraItemBinding extends ExtraBindingBase {
    /**
     * Gives the line view, which has no binding expression, slot 3.
     */
    public static final SparseIntArray sViewIdMap = new SparseIntArray();
    /**
     * Bit 1 means a new Extra and bit 2 means the first bind. The constructor replaces -1 with 2.
     */
    public long mDirtyFlags = -1;

    static {
        sViewIdMap.put(R.id.line_view, 3);
    }

    public ExtraItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.x(root, 4, sViewIdMap));
    }

    private ExtraItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes the name view and slot 2 the amount view. This order has to match the
        // base constructor's parameters.
        super(bindingComponent, root, (TextView) bindings[1], (TextView) bindings[2]);
        // There are 4 slots: the root at 0, name at 1, amount at 2, and the line view at 3.
        // View that carries an id but no binding expression
        View lineView = (View) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mNameView.setTag(null);
        this.mAmountView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Forces a first pass that writes null into both texts if no Extra has been set yet.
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
    public final void setExtra(Extra extra) {
        this.mExtra = extra;
        synchronized (this) {
            // Raises bit 1 after the field is written, and requestRebind below schedules the pass.
            this.mDirtyFlags |= 1;
        }
        l();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            // Taking the flags and zeroing them under the lock keeps a concurrent setExtra from
            // being lost.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Extra extra = this.mExtra;
        String str = null;
        // Both values stay null when the Extra is null, so a cleared row shows empty name and
        // amount text rather than stale values.
        String sAmount = ((j & 3) == 0 || extra == null) ? null : extra.getSAmount();
        if ((j & 3) != 0 && extra != null) {
            str = extra.getExtraName();
        }
        // Example: j = 1 or 2 writes both texts. j = 0 leaves the views alone.
        if ((j & 3) != 0) {
            TextBindingAdapter.setText(this.mNameView, str);
            TextBindingAdapter.setText(this.mAmountView, sAmount);
        }
    }
}
