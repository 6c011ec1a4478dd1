/*
 * Ties one AddressSaveV2 to a row. setAddress stores the model and marks it dirty, and
 * executeBindings later copies the label and the combined address text into the two text views.
 * The static map pairs the three child ids with the indices 1 to 3 that the constructor reads from
 * the bindings array.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtenix.app.R;
import com.galtenix.app.vo.auth.address.AddressSaveV2;

/**
 * Data binding of one saved-address row (layout address_item): the label in bold, then the
 * address line with its landmark. The radio button is handled by AddressAdapter itself.
 */
public final class AddressItemBinding extends ViewDataBinding {
    /** Read by AddressAdapter before it inflates, as the generated class's static initializer guard. */
    public static final int CLASS_INIT = 0;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.radioButton, 1);
        sViewsWithIds.put(R.id.lbl_label, 2);
        sViewsWithIds.put(R.id.lbl_address, 3);
    }

    public final RadioButton radioButton;
    public final AppCompatTextView lblLabel;
    public final AppCompatTextView lblAddress;
    public AddressSaveV2 mAddress;
    /**
     * Starts at -1, with all bits set, so hasPendingBindings is true until the first
     * executeBindings even when no address has been set.
     */
    private long mDirtyFlags = -1;

    public AddressItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.x(root, 4, sViewsWithIds));
    }

    private AddressItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.radioButton = (RadioButton) bindings[1];
        this.lblLabel = (AppCompatTextView) bindings[2];
        this.lblAddress = (AppCompatTextView) bindings[3];
        root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        requestRebind();
    }

    public void setAddress(AddressSaveV2 address) {
        this.mAddress = address;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        l();
        requestRebind();
    }

    public AddressSaveV2 getAddress() {
        return mAddress;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        AddressSaveV2 address = mAddress;
        // A null address leaves both texts null, so setText clears whatever the views showed
        // before.
        String label = address != null ? address.getAddressLabel() : null;
        String line = address != null ? address.getAddressDisplayName() : null;
        String landmark = address != null ? address.getAddressLandmark() : null;
        // The landmark goes on a second line only when both parts exist and the landmark is
        // non-empty. For example, line A with landmark B shows "A\nB", while line A with an empty
        // or null landmark shows just A.
        if (line != null && landmark != null && landmark.length() > 0) {
            line = line + "\n" + landmark;
        }
        lblLabel.setText(label);
        lblAddress.setText(line);
    }
}
