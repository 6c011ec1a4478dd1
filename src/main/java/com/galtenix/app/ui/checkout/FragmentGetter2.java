/*
 * Returns the fragment it was built with on every call. It roots the OrderViewModel owner chain
 * through StoreOwnerGetter2.
 */
package com.galtenix.app.ui.checkout;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentGetter2 extends Lambda<Fragment> implements Function0<Fragment> {
    public final Fragment fragment;

    public FragmentGetter2(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Fragment invoke() {
        return this.fragment;
    }
}
