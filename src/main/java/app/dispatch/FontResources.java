/*
 * Loads a font resource as a Typeface and turns any RuntimeException into null, so every caller
 * must handle a null typeface.
 */
package app.dispatch;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

/**
 * The app's font lookup (res/font): the typeface of a font resource, or null when it cannot be
 * loaded.
 */
public final class FontResources {
    /**
     * The private constructor leaves only the static lookup in use.
     */
    private FontResources() {
    }

    public static Typeface getFont(Context context, int fontRes) {
        try {
            return ResourcesCompat.getFont(context, fontRes);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
