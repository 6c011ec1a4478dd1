/*
 * Supplies the CreationExtras used when the view model is created. It resolves a lazily held
 * ViewModelStoreOwner and returns that owner's default creation extras, falling back to the empty
 * extras singleton. The same lazy is shared with the store provider.
 */
package com.galtenix.app.ui.auth;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SignInWithFragment$DefaultFactoryProvider extends Lambda implements Function0 {
    public final Lazy storeOwner;

    public SignInWithFragment$DefaultFactoryProvider(Lazy storeOwner) {
        super(0);
        this.storeOwner = storeOwner;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.storeOwner.getValue();
        HasDefaultViewModelProviderFactory factoryOwner;
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) owner;
        } else {
            factoryOwner = null;
        }

        // Owners that do not implement HasDefaultViewModelProviderFactory yield
        // CreationExtras.Empty rather than null.
        return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
    }
}
