/*
 * Invokes the FragmentOwnerLambda4 it holds and casts the fragment to ViewModelStoreOwner.
 * AddressFragment wraps it with pi.j_2.S to get the owner for AuthViewModel.
 */
package com.galtenix.app.ui.auth.address;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelOwnerLambda extends Lambda implements Function0 {
    public final Function0 source;

    public ViewModelOwnerLambda(FragmentOwnerLambda4 fragmentOwnerLambda4) {
        super(0);
        this.source = fragmentOwnerLambda4;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.source.invoke();
    }
}
