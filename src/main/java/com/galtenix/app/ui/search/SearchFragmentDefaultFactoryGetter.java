package com.galtenix.app.ui.search;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Returns the CreationExtras for SearchViewModel: those of the shared owner when it implements
 * HasDefaultViewModelProviderFactory, and e1.a_2.a_3.b otherwise. SearchFragment builds it around
 * the same Lazy it gives SearchFragmentViewModelStoreGetter.
 */
public final class SearchFragmentDefaultFactoryGetter extends Lambda implements Function0 {
    public final Lazy $owner$delegate;

    public SearchFragmentDefaultFactoryGetter(Lazy ownerLazy) {
        super(0);
        this.$owner$delegate = ownerLazy;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner)this.$owner$delegate.getValue();
        HasDefaultViewModelProviderFactory defaultsOwner;
        // An owner that only implements ViewModelStoreOwner takes the fallback below.
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            defaultsOwner = (HasDefaultViewModelProviderFactory)owner;
        } else {
            defaultsOwner = null;
        }
        // Falls back to the library's default when the owner provides none
        return defaultsOwner != null ? defaultsOwner.getDefaultViewModelCreationExtras() : e1.a_2.a_3.b;
    }
}
