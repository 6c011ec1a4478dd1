/*
 * Callback whose a method moves the received argument array onto Main's UI thread: it checks that
 * main and navDrawer are set, then posts an ApplyRunnable with action 0 through
 * Activity.runOnUiThread.
 */
package app.ui.main;

import android.app.Activity;

import com.galtenix.app.ui.activity.Main;

import kotlin.jvm.internal.Intrinsics;

public final class MainApplyCallback implements rh.a_2.a_3 {
    public final Main main;
    public final qh.o_2 navDrawer;

    public MainApplyCallback(Main main, qh.o_2 navDrawer) {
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
        // runOnUiThread runs the runnable at once when already on the UI thread, otherwise queues
        // it there.
        activity.runOnUiThread(new ApplyRunnable(navDrawer, objArr, 0));
    }
}
