/*
 * Returns the ViewModelStore of the owner held by the given Lazy. AddressFragment builds one on
 * addressOwnerLazy and passes it to the AddressViewModel delegate.
 */
package com.galtenix.app.ui.auth.address;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreLambda4 extends Lambda implements Function0 {
    public final Lazy source;

    public ViewModelStoreLambda4(Lazy lazy) {
        super(0);
        this.source = lazy;
    }

    @Override
    public final Object invoke() {
        return ((ViewModelStoreOwner) this.source.getValue()).getViewModelStore();
    }
}
