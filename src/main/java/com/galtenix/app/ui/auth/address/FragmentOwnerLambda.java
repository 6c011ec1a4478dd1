/*
 * Returns the fragment it holds. AddressFragment passes itself in and wraps this in
 * ViewModelOwnerLambda2, the owner source for its OrderViewModel.
 */
package com.galtenix.app.ui.auth.address;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentOwnerLambda extends Lambda implements Function0 {
    public final Fragment fragment;

    public FragmentOwnerLambda(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment;
    }
}
