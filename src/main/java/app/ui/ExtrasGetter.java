/*
 * Supplies view-model creation extras on demand from a lazily held store owner. If that owner also
 * provides a default view-model factory, its default creation extras are returned; otherwise the
 * fallback value e1.a_2.a_3.b is returned.
 */
package app.ui;

import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ExtrasGetter extends Lambda implements Function0 {
    public final Lazy owner;

    public ExtrasGetter(Lazy lazy) {
        super(0);
        this.owner = lazy;
    }

    @Override
    public final Object invoke() {
        // Reading the Lazy resolves the owner only here, on first invocation.
        ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) this.owner.getValue();
        androidx.lifecycle.HasDefaultViewModelProviderFactory defaultsOwner = storeOwner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory
                ? (androidx.lifecycle.HasDefaultViewModelProviderFactory) storeOwner : null;
        return defaultsOwner != null ? defaultsOwner.getDefaultViewModelCreationExtras() : e1.a_2.a_3.b;
    }
}
