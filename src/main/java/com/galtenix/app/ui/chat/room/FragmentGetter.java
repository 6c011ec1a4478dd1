/*
 * Returns the one fragment it was built with on every call, which makes it the owner producer at
 * the root of the view model lookup chain.
 */
package com.galtenix.app.ui.chat.room;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentGetter extends Lambda<Fragment> implements Function0<Fragment> {
    public final Fragment fragment;

    public FragmentGetter(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Fragment invoke() {
        return this.fragment;
    }
}
