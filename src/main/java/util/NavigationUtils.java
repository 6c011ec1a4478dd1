/*
 * Gives Java callers one static call for an activity's NavController.
 */
package util;

import android.app.Activity;

import androidx.navigation.NavController;

/** Finds the NavController of an activity's navigation host. */
public final class NavigationUtils {
    private NavigationUtils() {
    }

    /** Throws IllegalStateException when the activity hosts no NavController. */
    public static NavController findNavController(Activity activity) {
        // There is no catch here, so the lookup's exception reaches the caller as is.
        return i1.m0_2.a(activity);
    }
}
