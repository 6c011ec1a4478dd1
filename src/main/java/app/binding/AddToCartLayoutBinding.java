/*
 * Runs the data binding lifecycle with one dirty flag. Construction marks the flag and requests a
 * rebind, and executeBindings clears it. Since nothing is bound, there is nothing else to apply.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtenix.app.R;

/**
 * Data binding of add_to_cart_layout (the "Added to cart" note). The layout binds no model; its
 * root is the only view kept.
 */
public final class AddToCartLayoutBinding extends ViewDataBinding {
    public static final SparseIntArray sViewIdMap = null;
    public long mDirtyFlags = -1;

    public AddToCartLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.x(root, 1, sViewIdMap));
    }

    private AddToCartLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        // Tagging the root with this binding under R.id.dataBinding lets the data binding library
        // find the binding from the view later.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work only between construction and the first executeBindings. After
            // that it stays false, because no setter raises the flag again.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
