/*
 * Supplies view-model creation extras for CityStoreDialog from the shared lazy owner, using the
 * owner's defaults when it provides them and a fixed fallback value otherwise.
 */
package app.store.dialog;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FactoryGetter extends Lambda implements Function0 {
    public final Lazy lazyStore;

    public FactoryGetter(Lazy lazy) {
        super(0);
        this.lazyStore = lazy;
    }

    // Supplies the owner's default creation extras, or the empty extras when it has none
    @Override
    public final Object invoke() {
        // Reading the lazy resolves the same owner that ViewModelStoreGetter uses, so the store
        // and the extras always come from one object.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.lazyStore.getValue();
        HasDefaultViewModelProviderFactory defaultsOwner;
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            defaultsOwner = (HasDefaultViewModelProviderFactory) owner;
        } else {
            defaultsOwner = null;
        }
        return defaultsOwner != null ? defaultsOwner.getDefaultViewModelCreationExtras() : e1.a_2.a_3.b;
    }
}
