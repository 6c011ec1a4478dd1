/*
 * Function0 that returns its stored fragment; AddressesFragment passes itself, so the
 * FilterViewModel owner chain ends at that fragment.
 */
package com.galtenix.app.ui.auth.address;

import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentProvider4 extends Lambda implements Function0 {
    public final Fragment fragment;

    public FragmentProvider4(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment;
    }
}
