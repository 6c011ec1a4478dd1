/*
 * Reads the owner out of the Lazy on every invoke and returns its ViewModelStore; a non-owner
 * value throws ClassCastException.
 */
package app.ui.addons;

import kotlin.Lazy;

public final class LazyViewModelStoreProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final Lazy ownerDelegate;

    public LazyViewModelStoreProvider(final Lazy lazy) {
        super(0);
        this.ownerDelegate = lazy;
    }

    @Override
    public Object invoke() {
        return ((androidx.lifecycle.ViewModelStoreOwner) this.ownerDelegate.getValue()).getViewModelStore();
    }
}
