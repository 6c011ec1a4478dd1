/*
 * Returns the ViewModelStore of the owner held in the shared lazy. The view model lazy keeps its
 * instance in this store, so repeated reads return the same instance while the store lives.
 */
package com.galtenix.app.ui.chat.room;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreGetter extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    public final Lazy ownerProducer;

    public ViewModelStoreGetter(Lazy lazy) {
        super(0);
        this.ownerProducer = lazy;
    }

    @Override
    public ViewModelStore invoke() {
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.ownerProducer.getValue()).getViewModelStore();
        return viewModelStore;
    }
}
