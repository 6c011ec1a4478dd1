/*
 * Supplies the default view-model creation extras for the owner held in a Lazy. Reading the Lazy
 * forces its value, and an owner that implements HasDefaultViewModelProviderFactory gives its own
 * extras.
 */
package app.ui.addons;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultViewModelCreationExtras extends Lambda implements Function0 {
    public final Lazy $activityViewModel;

    public DefaultViewModelCreationExtras(Lazy lazy) {
        super(0);
        this.$activityViewModel = lazy;
    }

    @Override
    public final Object invoke() {
        HasDefaultViewModelProviderFactory factoryOwner;
        // The cast throws ClassCastException if the Lazy holds anything but a ViewModelStoreOwner.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.$activityViewModel.getValue();
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) owner;
        } else {
            factoryOwner = null;
        }
        // An owner without a default factory gets the static value e1.a_2.a_3.b instead.
        return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : e1.a_2.a_3.b;
    }
}
