/*
 * Provides view-model creation extras from the owner held by lazyOwner, resolved only when
 * invoked.
 */
package app.ui.addons;

public final class LazyCreationExtrasSupplier extends pi.l_2 implements oi.a_2 {
    public final ci.e_2 lazyOwner;

    public LazyCreationExtrasSupplier(ci.e_2 lazyOwner) {
        super(0);
        this.lazyOwner = lazyOwner;
    }

    @Override
    public final Object invoke() {
        androidx.lifecycle.HasDefaultViewModelProviderFactory owner;
        androidx.lifecycle.ViewModelStoreOwner value = (androidx.lifecycle.ViewModelStoreOwner) this.lazyOwner.getValue();
        if (value instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) {
            owner = (androidx.lifecycle.HasDefaultViewModelProviderFactory) value;
        } else {
            owner = null;
        }
        // Owners that do not implement HasDefaultViewModelProviderFactory get e1.a_2.a_3.b instead
        // of their own default extras.
        return owner != null ? owner.getDefaultViewModelCreationExtras() : e1.a_2.a_3.b;
    }
}
