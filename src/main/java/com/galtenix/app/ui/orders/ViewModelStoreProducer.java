/*
 * Returns the ViewModelStore of the held owner, reading owner.getValue() and casting it to
 * ViewModelStoreOwner on every invoke before asking it for its store.
 */
package com.galtenix.app.ui.orders;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProducer extends Lambda implements Function0 {
    public final ci.e_2 owner;

    public ViewModelStoreProducer(ci.e_2 owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        return ((ViewModelStoreOwner) this.owner.getValue()).getViewModelStore();
    }
}
