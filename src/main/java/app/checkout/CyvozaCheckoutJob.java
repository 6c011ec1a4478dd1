/*
 * invokeSuspend shows one order dialog on the fragment's activity and returns without suspending.
 * The TrackOrderAction it passes runs only later, when the user taps the dialog button, and it
 * works from the checkout result captured when the dialog was shown. If the fragment has no
 * activity when the block runs, no dialog appears and nothing can navigate. invoke makes a fresh
 * copy through create and runs it straight through.
 */
package app.checkout;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;

import com.galtenix.app.R;
import com.galtenix.app.ui.activity.Main;
import com.galtenix.app.ui.checkout.CheckoutFragment;
import com.galtenix.app.vo.checkout.SuccessCheckout;

import java.util.List;

import app.ui3.AlertDialogs;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;

/**
 * A wallet (CYVOZA) order was placed and paid at once: "Order Success", whose button opens the
 * first order's detail.
 */
@DebugMetadata(c = "com.galtenix.app.ui.checkout.CheckoutFragment$doNewCheckout$2$1", f = "CheckoutFragment.kt", l = {}, m = "invokeSuspend")
public final class CyvozaCheckoutJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final CheckoutFragment fragment;

    public CyvozaCheckoutJob(CheckoutFragment fragment, Continuation<? super CyvozaCheckoutJob> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Only the fragment is captured, so each copy reads its activity and checkoutResult when
        // it runs, not when it was created.
        return (Continuation<Unit>) (Continuation) new CyvozaCheckoutJob(this.fragment, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        return ((CyvozaCheckoutJob) (Object) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        final CheckoutFragment fragment = this.fragment;
        // getActivity returns null when the fragment is not attached, and the dialog needs an
        // activity to show in.
        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            // checkoutResult is read now rather than at the tap, so a later change to that field
            // does not change which order the button opens.
            final SuccessCheckout checkout = fragment.checkoutResult;
            AlertDialogs.orderDialog(activity, R.raw.check_anim, "Order Success", "Your order has been received.", "Track Your Order", true, new TrackOrderAction(fragment, checkout));
        }
        return Unit.INSTANCE;
    }

    /** "Track Your Order": the first order's detail, on its first page. */
    public static final class TrackOrderAction extends Lambda implements Function0 {

        public final CheckoutFragment fragment;

        /**
         * The result captured when the dialog was built. It may be null, and the tap then opens
         * order 0.
         */
        public final SuccessCheckout checkout;

        public TrackOrderAction(CheckoutFragment fragment, SuccessCheckout checkout) {
            super(0);
            this.fragment = fragment;
            this.checkout = checkout;
        }

        @Override // kotlin.jvm.functions.Function0
        public final Object invoke() {
            // Checkout was popped for the Pick-up tab (detached): the nav controller is the Main's it ran in.
            Main main = this.fragment.getMainActivity();
            // Without Main or its nav controller, the tap closes nothing and navigates nowhere.
            NavController navController = main != null ? main.getNavController() : null;
            if (navController != null) {
                List<Integer> orderIds = this.checkout != null ? this.checkout.getOrderIds() : null;
                // Example: ids [42, 43] open only 42. A null result, null ids or an empty list
                // give order_id 0.
                int orderId = orderIds != null && !orderIds.isEmpty() ? orderIds.get(0) : 0;
                Bundle bundle = new Bundle();
                bundle.putInt("order_id", orderId);
                bundle.putInt("pager_position", 0);
                navController.navigate(R.id.action_to_order_detail, bundle);
            }
            return Unit.INSTANCE;
        }
    }
}
