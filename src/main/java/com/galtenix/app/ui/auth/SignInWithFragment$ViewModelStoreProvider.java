/*
 * Returns the ViewModelStore of the lazily resolved owner. Each invoke reads the lazy again, and
 * the lazy computes the owner once and then reuses it.
 */
package com.galtenix.app.ui.auth;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SignInWithFragment$ViewModelStoreProvider extends Lambda implements Function0 {
    public final Lazy storeOwner;

    public SignInWithFragment$ViewModelStoreProvider(Lazy storeOwner) {
        super(0);
        this.storeOwner = storeOwner;
    }

    @Override
    public final Object invoke() {
        return ((ViewModelStoreOwner) this.storeOwner.getValue()).getViewModelStore();
    }
}
