/*
 * A zero-argument function that returns, on every invoke, the fragment passed to its constructor.
 * The history screen uses it as the first link of its view model owner chain.
 */
package com.galtenix.app.ui.auth.cyvoza;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentProvider extends Lambda implements Function0 {
    public FragmentProvider(Fragment $fragment) {
        super(0);

        this.$fragment = $fragment;
    }

    @Override
    public final Object invoke() {
        return ((FragmentProvider) this).$fragment;
    }

    public final Fragment $fragment;
}
