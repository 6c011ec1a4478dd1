/*
 * Supplies a ViewModelStore on demand from an owner held in a Lazy. The owner is resolved only
 * when the store is first asked for.
 */
package app.ui.addons;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * The view model store of the tip dialog's lazily resolved owner (the dialog itself).
 */
public final class TipViewModelStoreSupplier implements Function0<ViewModelStore> {
    public final Lazy<?> ownerDelegate;

    public TipViewModelStoreSupplier(Lazy<?> ownerDelegate) {
        this.ownerDelegate = ownerDelegate;
    }

    @Override
    public final ViewModelStore invoke() {
        // The cast throws ClassCastException if the Lazy resolves to something that is not a
        // ViewModelStoreOwner.
        return ((ViewModelStoreOwner) this.ownerDelegate.getValue()).getViewModelStore();
    }
}
