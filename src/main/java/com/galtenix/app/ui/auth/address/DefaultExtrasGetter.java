/*
 * Supplies the CreationExtras that AddressesFragment uses when it creates its AddressViewModel.
 * Calling it forces the owner lazy. If that owner implements HasDefaultViewModelProviderFactory,
 * it returns the owner's default creation extras. Otherwise it returns CreationExtras.Empty, so
 * creation still gets a non-null extras object.
 */
package com.galtenix.app.ui.auth.address;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultExtrasGetter extends Lambda implements Function0 {
    public final Lazy owner;

    public DefaultExtrasGetter(Lazy owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) this.owner.getValue();
        HasDefaultViewModelProviderFactory factoryOwner = storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner : null;
        return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
    }
}
