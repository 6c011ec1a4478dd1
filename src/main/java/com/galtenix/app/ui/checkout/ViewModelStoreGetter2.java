/*
 * Returns the ViewModelStore of the owner in the lazy shared with CreationExtrasGetter2. The
 * OrderViewModel is kept in that store, so repeated reads give the same instance while the store
 * lives.
 */
package com.galtenix.app.ui.checkout;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreGetter2 extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    public final Lazy ownerProducer;

    public ViewModelStoreGetter2(Lazy lazy) {
        super(0);
        this.ownerProducer = lazy;
    }

    @Override
    public ViewModelStore invoke() {
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.ownerProducer.getValue()).getViewModelStore();
        return viewModelStore;
    }
}
