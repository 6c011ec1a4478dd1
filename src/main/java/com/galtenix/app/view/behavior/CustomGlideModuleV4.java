/*
 * Glide configuration hook that overrides b and stores on builder field l a wrapper built from a
 * freshly configured e_2 object.
 */
package com.galtenix.app.view.behavior;

import android.content.Context;

import com.bumptech.glide.d_2;

import g4.a_2;

import i4.e_2;

public final class CustomGlideModuleV4 extends a_2 {
    @Override
    public final void b(Context context, d_2 builder) {
        e_2 requestOptions = (e_2) new e_2().l();
        builder.l = new com.bumptech.glide.e_2(requestOptions);
    }
}
