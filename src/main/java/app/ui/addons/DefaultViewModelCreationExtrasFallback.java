/*
 * Supplies default view-model creation extras from the owner in its Lazy. The owner's own extras
 * are used when it implements HasDefaultViewModelProviderFactory.
 */
package app.ui.addons;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultViewModelCreationExtrasFallback extends Lambda implements Function0 {
    public final Lazy $backstackViewModel;

    public DefaultViewModelCreationExtrasFallback(Lazy lazy) {
        super(0);
        this.$backstackViewModel = lazy;
    }

    @Override
    public final Object invoke() {
        HasDefaultViewModelProviderFactory factoryOwner;
        // Reading the Lazy forces its value. A value that is not a ViewModelStoreOwner throws
        // ClassCastException here.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.$backstackViewModel.getValue();
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) owner;
        } else {
            factoryOwner = null;
        }
        // Owners without a default factory fall back to the static value e1.a_2.a_3.b.
        return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : e1.a_2.a_3.b;
    }
}
