/*
 * Posted to the UI thread by MainApplyCallback with action 0 or by MainApplyCallbackAlt with
 * action 1, and checks that the captured navDrawer and argument array are non-null; the Kotlin
 * Intrinsics checks throw if either is null.
 */
package app.ui.main;

import com.galtenix.app.ui.activity.Main;

import kotlin.jvm.internal.Intrinsics;

public final class ApplyRunnable implements Runnable {
    public final int action;
    public final qh.o_2 navDrawer;
    public final Object[] args;

    public ApplyRunnable(qh.o_2 navDrawer, Object[] objArr, int i) {
        this.action = i;
        this.navDrawer = navDrawer;
        this.args = objArr;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.action;
        Object[] objArr = this.args;
        qh.o_2 navDrawer = this.navDrawer;
        // Both branches run the same checks, so the action value only records which callback built
        // this runnable and does not change the outcome.
        switch (i) {
            case 0:
                String str = Main.SIGNIN_PAGE_KEY;
                Intrinsics.checkNotNullParameter(navDrawer, "$this_apply");
                Intrinsics.checkNotNull(objArr);
                break;
            default:
                String str2 = Main.SIGNIN_PAGE_KEY;
                Intrinsics.checkNotNullParameter(navDrawer, "$this_apply");
                Intrinsics.checkNotNull(objArr);
                break;
        }
    }
}
