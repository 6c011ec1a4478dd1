/* Stand-in: the obfuscated name of com.bumptech.glide.Glide, for its static entry point d(context) = Glide.with(context). */
package com.bumptech.glide;

import android.content.Context;

/**
 * Stand-in: the obfuscated name of com.bumptech.glide.Glide, for its static entry point
 * d(context) = Glide.with(context). The request managers Glide makes are j_2 (see
 * GeneratedAppGlideModuleImpl); one made some other way is wrapped the same way here.
 */
public final class c_2 {
    private c_2() {
    }

    public static j_2 d(Context context) {
        RequestManager manager = Glide.with(context);
        if (manager instanceof j_2) {
            return (j_2) manager;
        }
        // Any other RequestManager throws here; Glide.with itself returns it as is.
        throw new IllegalStateException("Glide was initialised without GeneratedAppGlideModuleImpl");
    }
}
