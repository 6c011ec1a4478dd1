/** Stand-in: the obfuscated name of androidx.navigation.Navigation; hands on to it. */
package i1;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

public final class m0_2 {
    private m0_2() {
    }

    /**
     * findNavController(activity, R.id.(nav host)). R8 dropped the constant host id; the host view
     * is found instead as the first view in the content tree that carries a NavController, which
     * is where Navigation.findNavController(activity, id) reads it from.
     */
    public static NavController a(Activity activity) {
        // Unlike the lookup by id, this takes the first NavController-tagged view in a depth-first
        // walk of the decor view, so with several nav hosts the earliest in child order wins.
        View host = findHost(activity.getWindow().getDecorView());
        if (host == null) {
            throw new IllegalStateException("Activity " + activity + " does not have a NavController set");
        }
        return Navigation.findNavController(host);
    }

    /** findNavController(View). */
    public static NavController b(View view) {
        return Navigation.findNavController(view);
    }

    private static View findHost(View view) {
        if (view.getTag(androidx.navigation.R.id.nav_controller_view_tag) instanceof NavController) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findHost(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
