/*
 * Listener fired on every navigation destination change in Main: it hides the soft keyboard using
 * the window's root view, then resets the toolbar's navigation icon to the back arrow. It keeps no
 * state, so each change repeats the same two steps whatever the destination or its arguments.
 */
package app.ui.main;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.galtenix.app.R;
import com.galtenix.app.ui.activity.Main;

import kotlin.jvm.internal.Intrinsics;

import app.ui3.AlertDialogs;
import app.ui3.ViewUtils2;

public final class NavigationIconListener implements NavController.OnDestinationChangedListener {
    public final Main main;

    public NavigationIconListener(Main main) {
        this.main = main;
    }

    @Override
    public final void onDestinationChanged(
            NavController navController, NavDestination navDestination, Bundle bundle) {
        String str = Main.SIGNIN_PAGE_KEY;
        Main main = this.main;
        Intrinsics.checkNotNullParameter(main, "this$0");
        // The controller and destination must be non-null or these checks throw; the bundle may be
        // null and is not read.
        Intrinsics.checkNotNullParameter(navController, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(navDestination, "<anonymous parameter 1>");
        // The decor view's root view is used because the hideKeyboard helper takes a view, and
        // this one exists whatever fragment currently has focus.
        View rootView = main.getWindow().getDecorView().getRootView();
        Intrinsics.checkNotNullExpressionValue(rootView, "getRootView(...)");
        ViewUtils2.hideKeyboard(rootView);
        main.getToolbar()
                .setNavigationIcon(
                        AlertDialogs.getDrawableCompat(main, R.drawable.ic_back_arrow));
    }
}
