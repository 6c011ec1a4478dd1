/*
 * Returns the view-model store of the owner held by the given lazy. Reading the lazy resolves the
 * owner, and the cast fails when the value is not a ViewModelStoreOwner.
 */
package com.galtenix.app.ui.auth.profile;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreGetter extends Lambda implements Function0 {
    public final Lazy storeOwnerLazy;

    public ViewModelStoreGetter(Lazy storeOwner) {
        super(0);
        storeOwnerLazy = storeOwner;
    }

    @Override
    public final Object invoke() {
        return ((ViewModelStoreOwner) storeOwnerLazy.getValue()).getViewModelStore();
    }
}
