package com.galtenix.app.ui.search;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the fragment it was built with as the view model owner. SearchFragment passes itself,
 * and SearchFragmentViewModelStoreProvider calls this.
 */
public final class SearchFragmentOwnerProvider extends Lambda implements Function0 {
    public final Fragment $this_viewModels;

    public SearchFragmentOwnerProvider(Fragment receiver) {
        super(0);
        this.$this_viewModels = receiver;
    }

    @Override
    public final Object invoke() {
        return this.$this_viewModels;
    }
}
