/*
 * Callback that forwards a status event to Main's UI thread, with the action picking the runnable.
 * Actions 0 and 1 post UiRunnable 11 and 10, and action 2 posts UiTask 7; none of these gets the
 * arguments. Action 3 reports ORDER_READY_EVENT through OrderDetailRunnable, and action 4 reaches
 * that runnable's default branch, which reports ORDER_COMPLETE_EVENT. Any other value posts
 * WaitingAreaRunnable's JSON branch for waiting-area updates.
 */
package app.ui.main;

import com.galtenix.app.ui.activity.Main;

import kotlin.jvm.internal.Intrinsics;

import uitasks.UiRunnable;
import uitasks.UiTask;

public final class MainStatusCallback implements rh.a_2.a_3 {
    public final int action;
    public final Main main;

    public MainStatusCallback(Main main, int i) {
        this.action = i;
        this.main = main;
    }

    @Override
    public final void a(Object[] objArr) {
        int i = this.action;
        Main main = this.main;
        switch (i) {
            case 0:
                String str = Main.SIGNIN_PAGE_KEY;
                Intrinsics.checkNotNullParameter(main, "this$0");
                main.runOnUiThread(new UiRunnable(11));
                return;
            case 1:
                String str2 = Main.SIGNIN_PAGE_KEY;
                Intrinsics.checkNotNullParameter(main, "this$0");
                main.runOnUiThread(new UiRunnable(10));
                return;
            case 2:
                String str3 = Main.SIGNIN_PAGE_KEY;
                Intrinsics.checkNotNullParameter(main, "this$0");
                main.runOnUiThread(new UiTask(7));
                return;
            case 3:
                String str4 = Main.SIGNIN_PAGE_KEY;
                Intrinsics.checkNotNullParameter(main, "this$0");
                main.runOnUiThread(new OrderDetailRunnable(objArr, main, 1));
                return;
            case 4:
                String str5 = Main.SIGNIN_PAGE_KEY;
                Intrinsics.checkNotNullParameter(main, "this$0");
                // OrderDetailRunnable has no case 4, so this lands in its default branch, the
                // completed-order event.
                main.runOnUiThread(new OrderDetailRunnable(objArr, main, 4));
                return;
            default:
                String str6 = Main.SIGNIN_PAGE_KEY;
                Intrinsics.checkNotNullParameter(main, "this$0");
                // Action 1 sends WaitingAreaRunnable into its default branch, which parses element
                // 0 as a JSON object.
                main.runOnUiThread(new WaitingAreaRunnable(objArr, main, 1));
                return;
        }
    }
}
