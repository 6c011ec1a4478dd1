/*
 * Static entry point for binding code; the type the caller assigns the result to fixes T.
 */
package views;

import android.view.View;

import app.ui3.ViewUtils;

/** Finds a view by id below a root, as generated view bindings do (null when absent). */
public final class ViewFinder {
    private ViewFinder() {
    }

    public static <T extends View> T findChildViewById(View root, int id) {
        return ViewUtils.findChildViewById(root, id);
    }
}
