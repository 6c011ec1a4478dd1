/*
 * Returns the ViewModelStore of the owner held in storeOwnerLazy; an owner that is not a
 * ViewModelStoreOwner makes the cast throw ClassCastException.
 */
package com.galtenix.app.ui.bottomsheet;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ItemCartViewModelStoreProvider extends Lambda implements Function0 {
    public final ci.e_2 storeOwnerLazy;

    public ItemCartViewModelStoreProvider(ci.e_2 storeOwnerLazy) {
        super(0);
        this.storeOwnerLazy = storeOwnerLazy;
    }

    @Override
    public final Object invoke() {
        return ((ViewModelStoreOwner) this.storeOwnerLazy.getValue()).getViewModelStore();
    }
}
