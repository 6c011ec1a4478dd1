/*
 * Turns a fragment supplier into a view-model store owner supplier. Each call invokes the wrapped
 * provider and casts its result, which throws ClassCastException when that result is not a
 * ViewModelStoreOwner.
 */
package com.galtenix.app.ui.auth.profile;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StoreOwnerProvider extends Lambda implements Function0 {
    public final Function0 provider;

    public StoreOwnerProvider(FragmentProvider fragmentProvider) {
        super(0);
        provider = fragmentProvider;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) provider.invoke();
    }
}
