/*
 * Handles clicks for several OrderDetail buttons through one listener class, choosing the
 * behaviour by the action number fixed at construction. Action 0 toggles the bottom sheet. Action
 * 1 asks the order repository to reorder and hands the result to ReorderObserver. Action 2 reloads
 * the order detail. Any other value launches OrderDetailDoOrderAgainJob. Every branch except the
 * toggle first puts its button into a loading state and passes that indicator on to whatever
 * finishes the work.
 */
package app.order;

import android.view.View;
import android.widget.Button;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.galtenix.app.ui.orders.FunctionObserver;
import com.galtenix.app.ui.orders.OrderDetail;
import com.galtenix.app.ui.orders.OrderDetailDoOrderAgainJob;

import app.binding.OrderDetailBinding;
import app.loading.LoadingIndicator;
import app.repository.OrderDetailLoader;
import app.repository.ServiceHolder;
import app.ui3.ViewUtils2;

public final class OrderDetailActionClickListener implements View.OnClickListener {
    /**
     * Chooses the switch branch; any value outside 0 to 2 runs the default branch.
     */
    public final int action;
    public final OrderDetail orderDetail;

    public OrderDetailActionClickListener(OrderDetail orderDetail, int i) {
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
                orderDetail.toggleBottomSheet();
                return;
            case 1:
                int sendImages2 = OrderDetail.SEND_IMAGES;
                pi.k_2.g(orderDetail, "this$0");
                OrderDetailBinding binding = orderDetail.binding;
                if (binding != null) {
                    Button button = binding.btnHere;
                    pi.k_2.f(button, "btnHere");
                    // The indicator starts before the request, so the button shows progress until
                    // ReorderObserver receives a result.
                    LoadingIndicator createTextViewState = ViewUtils2.createTextViewState(button, null, null, 7);
                    createTextViewState.startLoading();
                    OrderViewModel orderViewModel = (OrderViewModel) orderDetail.riderViewModel.getValue();
                    Integer orderId = (Integer) orderDetail.orderIdArg.getValue();
                    // A missing order id argument becomes 0, so the loader is then asked about
                    // order 0.
                    int intValue = orderId != null ? orderId.intValue() : 0;
                    ServiceHolder orderRepository = orderViewModel.orderRepository;
                    orderRepository.getClass();
                    LiveData liveData = new OrderDetailLoader(orderRepository, intValue).load();
                    LifecycleOwner x = orderDetail.x();
                    // LiveData delivers results to the observer only while the given owner is
                    // active and removes it when that owner is destroyed.
                    liveData.observe(x, new FunctionObserver(new ReorderObserver(createTextViewState, orderDetail)));
                    return;
                }
                pi.k_2.n("binding");
                // A null binding ends the click with a thrown exception rather than being silently
                // skipped.
                throw null;
            case 2:
                int sendImages3 = OrderDetail.SEND_IMAGES;
                pi.k_2.g(orderDetail, "this$0");
                Button button2 = orderDetail.btnRefresh;
                if (button2 != null) {
                    LoadingIndicator createTextViewState = ViewUtils2.createTextViewState(button2, null, null, 7);
                    createTextViewState.startLoading();
                    // Keeps the indicator on the fragment before observeOrderDetail runs, so the
                    // fragment still holds it after this method returns.
                    orderDetail.loadingDialog = createTextViewState;
                    orderDetail.observeOrderDetail();
                    return;
                }
                pi.k_2.n("btnRefresh");
                throw null;
            default:
                int sendImages4 = OrderDetail.SEND_IMAGES;
                pi.k_2.g(orderDetail, "this$0");
                binding = orderDetail.binding;
                if (binding != null) {
                    Button button3 = binding.btnOrderAgain;
                    pi.k_2.f(button3, "btnOrderAgain");
                    LoadingIndicator createTextViewState = ViewUtils2.createTextViewState(button3, null, "PROCESSING...", 3);
                    createTextViewState.startLoading();
                    yi.e1_2 appCoroutineScope = yi.e1_2.d;
                    fj.c_2 defaultDispatcher = yi.s0_2.a;
                    // The job receives the started indicator and the fragment and runs as a
                    // launched coroutine, so the click returns at once.
                    ck.a_2.h0(appCoroutineScope, dj.q_2.a, new OrderDetailDoOrderAgainJob(createTextViewState, orderDetail, null), 2);
                    return;
                }
                pi.k_2.n("binding");
                throw null;
        }
    }
}
