/*
 * Action run from the success dialog: it navigates the main activity's NavController to the order
 * detail destination with the first order id of the current checkout. If Main or its NavController
 * is missing, it does nothing.
 */
package app.checkout;

import android.os.Bundle;

import com.galtenix.app.R;
import com.galtenix.app.ui.activity.Main;
import com.galtenix.app.ui.checkout.PaymentWebFragment;
import com.galtenix.app.vo.checkout.SuccessCheckout;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class NavigateToOrderDetail extends Lambda implements Function0 {
    public final PaymentWebFragment fragment;

    public NavigateToOrderDetail(PaymentWebFragment paymentWebFragment) {
        super(0);
        this.fragment = paymentWebFragment;
    }

    public final Object invoke() {
        int orderId;
        int defaultPosition = PaymentWebFragment.DEFAULT_POSITION;
        PaymentWebFragment paymentWebFragment = this.fragment;
        Main main = (Main) paymentWebFragment.mainActivity11.getValue();
        if (main != null) {
            androidx.navigation.NavController navController = main.getNavController();
            if (navController != null) {
                SuccessCheckout checkout = paymentWebFragment.getCheckout();
                List<Integer> orderIds;
                // A missing checkout or a null order id list falls back to id 0, while a present
                // but empty list makes get(0) throw IndexOutOfBoundsException.
                if (checkout != null && (orderIds = checkout.getOrderIds()) != null) {
                    orderId = orderIds.get(0).intValue();
                } else {
                    orderId = 0;
                }
                Bundle bundle = new Bundle();
                bundle.putInt("order_id", orderId);
                // The order detail screen always opens on pager position 0, whatever the order.
                bundle.putInt("pager_position", 0);
                navController.navigate(R.id.action_to_order_detail, bundle);
            }
        }
        return Unit.INSTANCE;
    }
}
