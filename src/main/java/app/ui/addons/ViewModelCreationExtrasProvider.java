/*
 * Produces CreationExtras for view model creation from an owner resolved through a Lazy, which
 * initializes on first access.
 */
package app.ui.addons;

import kotlin.Lazy;

public final class ViewModelCreationExtrasProvider extends kotlin.jvm.internal.Lambda<androidx.lifecycle.viewmodel.CreationExtras> implements kotlin.jvm.functions.Function0<androidx.lifecycle.viewmodel.CreationExtras> {

    public final Lazy ownerDelegate;

    public ViewModelCreationExtrasProvider(final Lazy lazy) {
        super(0);
        this.ownerDelegate = lazy;
    }

    @Override
    public androidx.lifecycle.viewmodel.CreationExtras invoke() {
        final androidx.lifecycle.ViewModelStoreOwner owner = (androidx.lifecycle.ViewModelStoreOwner) this.ownerDelegate.getValue();
        // An owner with a default factory supplies its own extras; any other owner falls back to
        // the shared Empty instance.
        if (owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) {
            return ((androidx.lifecycle.HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras();
        }
        return androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
    }
}
