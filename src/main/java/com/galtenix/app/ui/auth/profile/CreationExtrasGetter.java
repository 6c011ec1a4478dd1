/*
 * Supplies the creation extras for building a view model: it resolves the store-owner lazy and
 * returns that owner's default extras when the owner has a default factory, or the empty extras
 * otherwise.
 */
package com.galtenix.app.ui.auth.profile;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasGetter extends Lambda implements Function0 {
    public final Lazy storeOwnerLazy;

    public CreationExtrasGetter(Lazy storeOwner) {
        super(0);
        storeOwnerLazy = storeOwner;
    }

    @Override
    public final Object invoke() {
        // Reading the lazy resolves the owner. In WaitingAreaFragment the same lazy is also given
        // to ViewModelStoreGetter, so both read one owner.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) storeOwnerLazy.getValue();
        HasDefaultViewModelProviderFactory factoryOwner = null;
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) owner;
        }

        CreationExtras extras;
        if (factoryOwner != null) {
            extras = factoryOwner.getDefaultViewModelCreationExtras();
        } else {
            extras = CreationExtras.Empty.INSTANCE;
        }

        return extras;
    }
}
