/*
 * Handles clicks for several OrderDetail buttons, choosing the behaviour by the action number
 * fixed at construction. Action 0 marks the order as received: it requests an order status update
 * and lets OrderReceivedObserver update the UI from the result. Action 1 shows the cancel reason
 * in a dialog. Action 2 reloads the order detail with a loading state on the refresh button. Any
 * other value opens a tip dialog whose submissions go through RiderTipSubmitter. Each branch reads
 * views through the fragment's binding or button fields and throws if the required one is null.
 */
package app.order;

import android.view.View;
import android.widget.Button;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.galtenix.app.R;
import com.galtenix.app.ui.orders.FunctionObserver;
import com.galtenix.app.ui.orders.OrderDetail;

import app.binding.OrderDetailBinding;
import app.loading.LoadingIndicator;
import app.repository.OrderStatusLoader;
import app.repository.ServiceHolder;
import app.ui.addons.TipDialogFragment;
import app.ui3.AlertDialogs;
import app.ui3.ViewUtils2;

public final class OrderDetailButtonClickListener implements View.OnClickListener {
    /**
     * Selects the switch branch; values other than 0 to 2 open the tip dialog.
     */
    public final int action;
    public final OrderDetail orderDetail;

    public OrderDetailButtonClickListener(OrderDetail orderDetail, int i) {
        this.action = i;
        this.orderDetail = orderDetail;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        OrderDetail orderDetail = this.orderDetail;
        switch (i) {
            case 0:
                int sendImages = OrderDetail.SEND_IMAGES;
                pi.k_2.g(orderDetail, "this$0");
                OrderDetailBinding binding = orderDetail.binding;
                if (binding != null) {
                    Button button = binding.btnOrderReceived;
                    pi.k_2.f(button, "btnOrderReceived");
                    // The indicator is started here and stopped by OrderReceivedObserver when a
                    // success or error result arrives.
                    LoadingIndicator loadingIndicator = ViewUtils2.createTextViewState(button, null, "Processing...", 3);
                    loadingIndicator.startLoading();
                    OrderViewModel orderViewModel = (OrderViewModel) orderDetail.riderViewModel.getValue();
                    // String.valueOf on a null Integer yields "null", so a missing id is sent as
                    // that text, unlike the reorder branch, which uses 0.
                    String valueOf = String.valueOf((Integer) orderDetail.orderIdArg.getValue());
                    ServiceHolder orderRepository = orderViewModel.orderRepository;
                    orderRepository.getClass();
                    LiveData liveData = new OrderStatusLoader(orderRepository, valueOf).load();
                    LifecycleOwner x = orderDetail.x();
                    // Results reach the observer only while the owner is active, and it is removed
                    // when that owner is destroyed.
                    liveData.observe(x, new FunctionObserver(new OrderReceivedObserver(loadingIndicator, orderDetail)));
                    return;
                }
                pi.k_2.n("binding");
                throw null;
            case 1:
                int sendImages2 = OrderDetail.SEND_IMAGES;
                pi.k_2.g(orderDetail, "this$0");
                androidx.fragment.app.FragmentActivity activity = orderDetail.W();
                binding = orderDetail.binding;
                if (binding != null) {
                    com.galtenix.app.vo.order.OrderDetail detail = binding.orderDetail;
                    String orderCancelReason;
                    // The reason falls back to an empty string when the binding holds no order or
                    // the order has no cancel reason.
                    if (detail == null || (orderCancelReason = detail.getOrderCancelReason()) == null) {
                        orderCancelReason = "";
                    }
                    // Only DismissAction.instance runs when the dialog is dismissed, so the
                    // screen's state stays unchanged.
                    AlertDialogs.showCustomDialog(activity, R.raw.anim_cancelled, "Reason for cancel", orderCancelReason, "OK", true, DismissAction.instance);
                    return;
                }
                pi.k_2.n("binding");
                throw null;
            case 2:
                int sendImages3 = OrderDetail.SEND_IMAGES;
                pi.k_2.g(orderDetail, "this$0");
                Button button2 = orderDetail.btnRefresh;
                if (button2 != null) {
                    LoadingIndicator createTextViewState = ViewUtils2.createTextViewState(button2, null, null, 7);
                    createTextViewState.startLoading();
                    // Stored on the fragment before the reload starts, so the fragment holds the
                    // running indicator.
                    orderDetail.loadingDialog = createTextViewState;
                    orderDetail.observeOrderDetail();
                    return;
                }
                pi.k_2.n("btnRefresh");
                throw null;
            default:
                int sendImages4 = OrderDetail.SEND_IMAGES;
                pi.k_2.g(orderDetail, "this$0");
                // The tip dialog only collects the tip; RiderTipSubmitter, bound to this fragment,
                // takes what is submitted.
                TipDialogFragment tipDialogFragment = new TipDialogFragment(new RiderTipSubmitter(orderDetail));
                tipDialogFragment.k0(orderDetail.W().getSupportFragmentManager(), "OrderDetail");
                return;
        }
    }
}
