/*
 * Callback that forwards an incoming event to Main's UI thread, with the action fixed at
 * construction choosing which runnable is posted. Action 0 posts UiRunnable 9, which gets no
 * arguments. Action 1 posts a WaitingAreaRunnable that reports ORDER_ACCEPTED_EVENT. Action 2
 * reports ORDER_CANCELLED_EVENT and action 3 reports ORDER_OUT_FOR_DELIVERY_EVENT, both through
 * OrderDetailRunnable. Any other value posts the OrderDetailRunnable branch that plays the check
 * animation on an open OrderDetail screen.
 */
package app.ui.main;

import com.galtenix.app.ui.activity.Main;

import kotlin.jvm.internal.Intrinsics;

import uitasks.UiRunnable;

public final class MainEventCallback implements rh.a_2.a_3 {
    public final int action;
    public final Main main;

    public MainEventCallback(Main main, int i) {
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
                main.runOnUiThread(new UiRunnable(9));
                return;
            case 1:
                String str2 = Main.SIGNIN_PAGE_KEY;
                Intrinsics.checkNotNullParameter(main, "this$0");
                // The argument array is passed on as is; the runnable later reads element 0, so
                // the event must carry at least one argument.
                main.runOnUiThread(new WaitingAreaRunnable(objArr, main, 0));
                return;
            case 2:
                String str3 = Main.SIGNIN_PAGE_KEY;
                Intrinsics.checkNotNullParameter(main, "this$0");
                main.runOnUiThread(new OrderDetailRunnable(objArr, main, 0));
                return;
            case 3:
                String str4 = Main.SIGNIN_PAGE_KEY;
                Intrinsics.checkNotNullParameter(main, "this$0");
                main.runOnUiThread(new OrderDetailRunnable(objArr, main, 3));
                return;
            default:
                String str5 = Main.SIGNIN_PAGE_KEY;
                Intrinsics.checkNotNullParameter(main, "this$0");
                main.runOnUiThread(new OrderDetailRunnable(objArr, main, 2));
                return;
        }
    }
}
