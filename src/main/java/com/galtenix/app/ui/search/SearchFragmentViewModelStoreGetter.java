package com.galtenix.app.ui.search;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Returns the ViewModelStore of the owner held in the Lazy. SearchFragment sets that owner up to
 * be the fragment itself, so SearchViewModel lives in the fragment's own store.
 */
public final class SearchFragmentViewModelStoreGetter extends Lambda implements Function0 {
    public final Lazy $owner$delegate;

    public SearchFragmentViewModelStoreGetter(Lazy ownerLazy) {
        super(0);
        this.$owner$delegate = ownerLazy;
    }

    @Override
    public final Object invoke() {
        return ((ViewModelStoreOwner)this.$owner$delegate.getValue()).getViewModelStore();
    }
}
