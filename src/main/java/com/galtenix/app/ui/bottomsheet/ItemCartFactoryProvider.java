/*
 * Supplies the CreationExtras used when the CartViewModel is created. It reads the store owner
 * each time it is invoked and returns that owner's default creation extras when it has a default
 * factory. Otherwise it returns CreationExtras.Empty.
 */
package com.galtenix.app.ui.bottomsheet;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ItemCartFactoryProvider extends Lambda implements Function0 {
    public final ci.e_2 storeOwnerLazy;

    public ItemCartFactoryProvider(ci.e_2 storeOwnerLazy) {
        super(0);
        this.storeOwnerLazy = storeOwnerLazy;
    }

    @Override
    public final Object invoke() {
        // The cast requires the stored owner to be a ViewModelStoreOwner, or ClassCastException is
        // thrown.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.storeOwnerLazy.getValue();
        HasDefaultViewModelProviderFactory factoryOwner;
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) owner;
        } else {
            factoryOwner = null;
        }

        return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
    }
}
