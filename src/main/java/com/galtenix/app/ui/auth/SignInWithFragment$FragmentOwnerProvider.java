/*
 * A no-argument function that always returns the fragment captured at construction; the
 * store-owner provider invokes it so that this fragment serves as the ViewModelStoreOwner.
 */
package com.galtenix.app.ui.auth;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SignInWithFragment$FragmentOwnerProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public SignInWithFragment$FragmentOwnerProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment;
    }
}
