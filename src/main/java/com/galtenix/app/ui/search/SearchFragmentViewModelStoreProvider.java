package com.galtenix.app.ui.search;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Calls the owner producer and casts its result to ViewModelStoreOwner. SearchFragment passes this
 * through pi.j_2.S to make the Lazy that both getters read.
 */
public final class SearchFragmentViewModelStoreProvider extends Lambda implements Function0 {
    public final Function0 $ownerProducer;

    public SearchFragmentViewModelStoreProvider(SearchFragmentOwnerProvider ownerProducer) {
        super(0);
        this.$ownerProducer = ownerProducer;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner)this.$ownerProducer.invoke();
    }
}
