/*
 * The store producer for the view model: each invoke reads the owner from the delegate and returns
 * that owner's ViewModelStore, so the store is looked up when used.
 */
package com.galtenix.app.ui.auth.cyvoza;

import androidx.lifecycle.ViewModelStoreOwner;

import ci.e_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public ViewModelStoreProvider(e_2 $owner$delegate) {
        super(0);

        this.$owner$delegate = $owner$delegate;
    }

    @Override
    public final Object invoke() {
        // The delegate's value is cast to ViewModelStoreOwner, and any other type throws
        // ClassCastException here.
        return ((ViewModelStoreOwner) ((ViewModelStoreProvider) this).$owner$delegate.getValue())
                .getViewModelStore();
    }

    public final e_2 $owner$delegate;
}
