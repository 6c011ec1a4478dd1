/*
 * Forwards to the fragment provider on every call, so the store owner is the fragment that
 * provider returns.
 */
package com.galtenix.app.ui.bottomsheet;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ItemCartStoreOwnerProvider extends Lambda implements Function0 {
    public final Function0 fragmentProvider;

    public ItemCartStoreOwnerProvider(ItemCartFragmentProvider fragmentProvider) {
        super(0);
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public final Object invoke() {
        return this.fragmentProvider.invoke();
    }
}
