/*
 * Resolves the ViewModelStoreOwner by invoking the owner provider and casting its result. With the
 * fragment owner provider, the fragment itself is returned, and a result that is not an owner
 * would throw ClassCastException.
 */
package com.galtenix.app.ui.auth;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SignInWithFragment$StoreOwnerProvider extends Lambda implements Function0 {
    public final Function0 ownerProvider;

    public SignInWithFragment$StoreOwnerProvider(SignInWithFragment$FragmentOwnerProvider ownerProvider) {
        super(0);
        this.ownerProvider = ownerProvider;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.ownerProvider.invoke();
    }
}
