/*
 * Resolves the shared lazy owner and returns that owner's ViewModelStore, which CityStoreDialog
 * passes along with FactoryGetter when it builds its FilterViewModel delegate.
 */
package app.store.dialog;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreGetter extends Lambda implements Function0 {
    public final Lazy lazyStore;

    public ViewModelStoreGetter(Lazy lazy) {
        super(0);
        this.lazyStore = lazy;
    }

    @Override
    public final Object invoke() {
        // The first read of the lazy runs the provider chain; afterwards the same owner's store is
        // returned on every call.
        return ((ViewModelStoreOwner) this.lazyStore.getValue()).getViewModelStore();
    }
}
