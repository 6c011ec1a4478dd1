/*
 * Binds one FilterProductChoice's name into a text view of a filter row, using the same four-slot
 * view layout as the plain filter choice row. setFilterProductChoice stores the choice and raises
 * dirty bit 1. executeBindings clears the flags under the lock, and when bit 1 or the
 * constructor's bit 2 was set it writes getFilterChoiceName, or null when no choice is present.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtenix.app.R;
import com.galtenix.app.vo.filter.product.FilterProductChoice;

import adapters.TextBindingAdapter;

public final class FilterProductChoiceItemBinding extends FilterProductChoiceBindingBase {
    /**
     * Icon and border views get slots 2 and 3, and no value is ever bound to them.
     */
    public static final SparseIntArray sViewIdMap = new SparseIntArray();
    public long mDirtyFlags = -1;

    static {
        sViewIdMap.put(R.id.img_icon_filter, 2);
        sViewIdMap.put(R.id.view_border, 3);
    }

    public FilterProductChoiceItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.x(root, 4, sViewIdMap));
    }

    private FilterProductChoiceItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1]);
        // There are 4 slots: the root at 0, name at 1, icon at 2, and border at 3.
        // Views that carry an id but no binding expression
        ImageView imgIconFilter = (ImageView) bindings[2];
        // This is the same slot-1 view that the base keeps as mNameView.
        TextView nameView = (TextView) bindings[1];
        View viewBorder = (View) bindings[3];
        this.mNameView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // The initial 2 makes the first pass run and write null text before any choice
            // arrives.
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
    public final void setFilterProductChoice(FilterProductChoice filterProductChoice) {
        this.mFilterProductChoice = filterProductChoice;
        synchronized (this) {
            // Bit 1 is raised after the field is set, so the scheduled pass reads the new choice.
            this.mDirtyFlags |= 1;
        }
        l();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            // The flags are taken and zeroed under the lock, so a setter that runs during binding
            // is picked up later rather than dropped.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        FilterProductChoice filterProductChoice = this.mFilterProductChoice;
        String str = null;
        // Example: with j = 1 and a choice present, str is that choice's name. With j = 1 and a
        // null choice, str stays null.
        if ((j & 3) != 0 && filterProductChoice != null) {
            str = filterProductChoice.getFilterChoiceName();
        }
        if ((j & 3) != 0) {
            // Runs for j values 1, 2 or 3, and is skipped for 0.
            TextBindingAdapter.setText(this.mNameView, str);
        }
    }
}
