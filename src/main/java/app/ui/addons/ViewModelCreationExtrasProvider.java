package app.ui.addons;

import ci.Lazy;

/**
 * Creation extras for a lazily resolved ViewModelStoreOwner.
 */
public final class ViewModelCreationExtrasProvider extends pi.Lambda implements oi.Function0<e1.CreationExtras> {

    public final Lazy ownerDelegate;

    public ViewModelCreationExtrasProvider(final Lazy lazy) {
        super(0);
        this.ownerDelegate = lazy;
    }

    @Override
    public e1.CreationExtras invoke() {
        final androidx.lifecycle.ViewModelStoreOwner owner = (androidx.lifecycle.ViewModelStoreOwner) this.ownerDelegate.getValue();
        // Owners without a default factory give Empty rather than null, so callers always get
        // usable extras.
        if (owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) {
            return ((androidx.lifecycle.HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras();
        }
        return e1.CreationExtras.Empty.INSTANCE;
    }
}
