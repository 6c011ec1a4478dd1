/*
 * Returns the fragment it was built with; it is the first link of the chain that scopes the cart
 * view model to the sheet.
 */
package com.galtenix.app.ui.bottomsheet;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ItemCartFragmentProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public ItemCartFragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment;
    }
}
