/*
 * Returns the fragment it was given on every invoke; ChatFragment passes itself, so that fragment
 * becomes the store owner.
 */
package com.galtenix.app.ui.chat;

import androidx.fragment.app.n_2;

import pi.l_2;

public final class ChatFragmentOwnerProvider extends l_2 implements oi.a_2 {
    public final n_2 fragment;

    public ChatFragmentOwnerProvider(n_2 fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override // oi.a_2
    public final Object invoke() {
        return this.fragment;
    }
}
