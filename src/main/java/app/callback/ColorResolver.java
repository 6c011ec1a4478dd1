/*
 * A static-only wrapper with a private constructor: callers pass a color resource id and get back
 * a packed ARGB int through ContextCompat.getColor.
 */
package app.callback;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** The color of a color resource, through ContextCompat. */
public final class ColorResolver {
    private ColorResolver() {
    }

    /** The color of a color resource. */
    public static int resolveColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }
}
