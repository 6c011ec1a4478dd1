/*
 * Runs on Main's UI thread with an argument array from a socket callback; the action picks the
 * work. Actions 0, 1, 3 and the default take element 0 as a string and pass it to
 * Main.handleSocketEvent with the cancelled, ready, out-for-delivery or complete event name.
 * Action 2 instead checks whether the current container fragment is OrderDetail. If it is, it
 * swaps the pending animation for the check animation, plays it once, hands a
 * PendingSocketAnimation to ck.a_2.h0 and hides the order-again button. Every branch needs args to
 * hold a non-null element 0, or indexing or toString throws.
 */
package app.ui.main;

import android.widget.Button;

import androidx.fragment.app.Fragment;

import com.galtenix.app.R;
import com.galtenix.app.ui.activity.Main;
import com.galtenix.app.ui.orders.OrderDetail;

import app.binding.OrderDetailBinding;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import app.order.PendingSocketAnimation;

import app.ui3.AlertDialogs;
import app.ui3.ViewUtils2;

public final class OrderDetailRunnable implements Runnable {
    public final int action;
    public final Object[] args;
    public final Main main;

    public OrderDetailRunnable(Object[] objArr, Main main, int i) {
        this.action = i;
        this.args = objArr;
        this.main = main;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.action;
        Object[] objArr = this.args;
        Main main = this.main;
        switch (i) {
            case 0:
                String str = Main.SIGNIN_PAGE_KEY;
                Intrinsics.checkNotNullParameter(main, "this$0");
                // Objects.toString accepts null, but the next line's toString throws
                // NullPointerException if element 0 is null.
                Objects.toString(objArr[0]);
                String string = objArr[0].toString();
                // The payload goes on as its string form, so a JSON object argument arrives at
                // handleSocketEvent as its JSON text.
                main.handleSocketEvent(Main.ORDER_CANCELLED_EVENT, string);
                return;
            case 1:
                String str2 = Main.SIGNIN_PAGE_KEY;
                Intrinsics.checkNotNullParameter(main, "this$0");
                Objects.toString(objArr[0]);
                String string2 = objArr[0].toString();
                main.handleSocketEvent(Main.ORDER_READY_EVENT, string2);
                return;
            case 2:
                String str3 = Main.SIGNIN_PAGE_KEY;
                Intrinsics.checkNotNullParameter(main, "this$0");
                Objects.toString(objArr[0]);
                // The string is not kept, but the call still makes a null element 0 throw before
                // any UI work.
                objArr[0].toString();
                Fragment containerFragment =
                        AlertDialogs.findContainerFragment(main);
                // When another fragment is on screen, action 2 does nothing more, so the animation
                // only appears if the order detail page is open when the event arrives.
                if (containerFragment instanceof OrderDetail) {
                    Fragment fragmentFindContainerFragment =
                            AlertDialogs.findContainerFragment(main);
                    OrderDetail orderDetail =
                            fragmentFindContainerFragment instanceof OrderDetail
                                    ? (OrderDetail) fragmentFindContainerFragment
                                    : null;
                    if (orderDetail != null) {
                        // The binding field is read again before each use and checked each time;
                        // if the view has not been created, Kotlin's
                        // UninitializedPropertyAccessException is thrown naming "binding".
                        OrderDetailBinding orderDetailBinding = orderDetail.binding;
                        if (orderDetailBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Padding is cleared before the check animation is loaded, so it fills the
                        // whole animation view.
                        orderDetailBinding
                                .statusAnimations
                                .pendingAnimation
                                .setPadding(0, 0, 0, 0);
                        OrderDetailBinding orderDetailBinding2 = orderDetail.binding;
                        if (orderDetailBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        orderDetailBinding2.statusAnimations.pendingAnimation.setAnimation(
                                R.raw.check_anim);
                        OrderDetailBinding orderDetailBinding3 = orderDetail.binding;
                        if (orderDetailBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Playback starts before the repeat count is set to 0; the count applies
                        // from here on, so the check animation runs once rather than looping like
                        // the pending one.
                        orderDetailBinding3.statusAnimations.pendingAnimation.playAnimation();
                        OrderDetailBinding orderDetailBinding4 = orderDetail.binding;
                        if (orderDetailBinding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        orderDetailBinding4.statusAnimations.pendingAnimation.setRepeatCount(0);
                        yi.e1_2 appCoroutineScope = yi.e1_2.d;
                        fj.c_2 jobHandle = yi.s0_2.a;
                        // PendingSocketAnimation gets the OrderDetail fragment and a null second
                        // argument; the other values are passed as written.
                        ck.a_2.h0(
                                appCoroutineScope,
                                dj.q_2.a,
                                new PendingSocketAnimation(orderDetail, null),
                                2);
                        OrderDetailBinding orderDetailBinding5 = orderDetail.binding;
                        if (orderDetailBinding5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Button btnOrderAgain = orderDetailBinding5.btnOrderAgain;
                        Intrinsics.checkNotNullExpressionValue(btnOrderAgain, "btnOrderAgain");
                        // The button is passed to setGoneOrInvisible with the value 1.
                        ViewUtils2.setGoneOrInvisible(btnOrderAgain, 1);
                    }
                }
                break;
            case 3:
                String str4 = Main.SIGNIN_PAGE_KEY;
                Intrinsics.checkNotNullParameter(main, "this$0");
                Objects.toString(objArr[0]);
                String string3 = objArr[0].toString();
                main.handleSocketEvent(Main.ORDER_OUT_FOR_DELIVERY_EVENT, string3);
                return;
            default:
                String str5 = Main.SIGNIN_PAGE_KEY;
                Intrinsics.checkNotNullParameter(main, "this$0");
                Objects.toString(objArr[0]);
                String string4 = objArr[0].toString();
                main.handleSocketEvent(Main.ORDER_COMPLETE_EVENT, string4);
                break;
        }
    }
}
