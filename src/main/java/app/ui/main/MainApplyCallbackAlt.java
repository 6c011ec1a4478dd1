/*
 * Callback twin of MainApplyCallback: after the same non-null checks on main and navDrawer, it
 * posts an ApplyRunnable with action 1 to Main's UI thread, carrying the received argument array
 * unchanged.
 */
package app.ui.main;

import android.app.Activity;

import com.galtenix.app.ui.activity.Main;

import kotlin.jvm.internal.Intrinsics;

public final class MainApplyCallbackAlt implements rh.a_2.a_3 {
    public final Main main;
    public final qh.o_2 navDrawer;

    public MainApplyCallbackAlt(Main main, qh.o_2 navDrawer) {
        this.main = main;
        this.navDrawer = navDrawer;
    }

    @Override
    public final void a(Object[] objArr) {
        String str = Main.SIGNIN_PAGE_KEY;
        Activity activity = this.main;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        qh.o_2 navDrawer = this.navDrawer;
        Intrinsics.checkNotNullParameter(navDrawer, "$this_apply");
        // Action 1 reaches ApplyRunnable's default branch, whose checks match those of action 0.
        activity.runOnUiThread(new ApplyRunnable(navDrawer, objArr, 1));
    }
}
