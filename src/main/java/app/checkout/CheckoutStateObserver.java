/*
 * Reacts to each Resource<SuccessCheckout> update from placing an order, switching on the status
 * ordinal. For ordinal 1 it stops the loading indicator if there is one, re-enables the total
 * label, saves a new generated session id, stores the result on the fragment and routes by the
 * fragment's paymentMethod. Five of the methods go to submitCardPayment with a title and a channel
 * string. CARD observes a LiveData built from the order view model's service holder. CYVOZA
 * launches a job, navigates to pick-up, clears the cart, selection and session, and may start one
 * job per order. For ordinal 2 it stops loading, re-enables the label and hands the resource to a
 * coroutine.
 */
package app.checkout;

import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.galtenix.app.R;
import com.galtenix.app.ui.activity.Main;
import com.galtenix.app.ui.checkout.CheckoutFragment;
import com.galtenix.app.ui.checkout.CheckoutFragment$doNewCheckout$3$1;
import com.galtenix.app.vo.Resource;
import com.galtenix.app.vo.checkout.SuccessCheckout;

import java.util.ArrayList;
import java.util.List;

import app.navigation.action.BaseFragment;
import builders.BuildersKt;
import collections.CollectionUtils;
import kotlin.Unit;
import coroutines.AppCoroutineScope;
import coroutines.AppDispatchers;
import dispatch.MainDispatchers;
import kotlin.jvm.functions.Function1;
import app.loading.LoadingDialog;
import app.loading.LoadingIndicator;
import navigation.NavDrawer;
import app.repository.CheckoutLiveDataBuilder;
import app.repository.ServiceHolder;
import kotlin.jvm.internal.Lambda;
import session.SessionManager;
import app.ui3.FormatUtils;
import app.ui3.ViewUtils2;
import app.order.OrderViewModel;

public final class CheckoutStateObserver extends Lambda implements Function1 {
    public final LoadingIndicator $loadingCallback;
    public final CheckoutFragment this$0;

    public CheckoutStateObserver(LoadingIndicator loadingIndicator, CheckoutFragment checkoutFragment) {
        super(1);
        this.$loadingCallback = loadingIndicator;
        this.this$0 = checkoutFragment;
    }

    @Override
    public final Object invoke(Object o) {
        // Precondition: the resource must be non-null, because getStatus is called on it with no
        // check.
        Resource<SuccessCheckout> resource = (Resource<SuccessCheckout>) o;
        // The status is dispatched on its raw ordinal
        int ordinal = resource.getStatus().ordinal();
        if (ordinal == 1) {
            LoadingIndicator loadingIndicator = this.$loadingCallback;
            if (loadingIndicator != null) {
                loadingIndicator.stopLoading();
            }
            TextView totalLabel = this.this$0.binding.lblTotal;
            ViewUtils2.enableView(totalLabel);
            // A fresh session id is saved before any payment routing, so every branch below runs
            // with it.
            SessionManager.saveSessionId(FormatUtils.generateUuid());
            // Stored on the fragment first, because submitCardPayment and the CYVOZA order jobs
            // read checkoutResult from there.
            this.this$0.checkoutResult = (SuccessCheckout) resource.getData();
            String paymentMethod = this.this$0.paymentMethod;
            // A null payment method skips all routing and falls through to the final return.
            if (paymentMethod != null) {
                // A String switch compares with equals, so values must match exactly, including
                // case; any value not listed hits default and does nothing.
                switch (paymentMethod) {
                    case "PAYMAYA":
                        CheckoutFragment.submitCardPayment(this.this$0, this.this$0.requireContext().getString(R.string.title_paymaya), "paymaya", this.this$0.checkoutResult);
                        break;
                    case "UB":
                        // UB and BPI both pass the channel "dob" and differ only in the title
                        // string resource.
                        CheckoutFragment.submitCardPayment(this.this$0, this.this$0.requireContext().getString(R.string.title_ub), "dob", this.this$0.checkoutResult);
                        break;
                    case "BPI":
                        CheckoutFragment.submitCardPayment(this.this$0, this.this$0.requireContext().getString(R.string.title_bpi), "dob", this.this$0.checkoutResult);
                        break;
                    case "CARD": {
                        CheckoutFragment fragment = this.this$0;
                        SuccessCheckout data = (SuccessCheckout) resource.getData();
                        // The loading dialog is shown before the LiveData request starts; this
                        // branch does not hide it itself.
                        LoadingDialog.show((LoadingDialog) fragment.loadingDialog.getValue());
                        ServiceHolder serviceHolder = ((OrderViewModel) fragment.orderViewModel.getValue()).getServiceHolder();
                        LiveData liveData = new CheckoutLiveDataBuilder(serviceHolder).build();
                        LifecycleOwner owner = fragment.getViewLifecycleOwner();
                        // CardPaymentObserver receives the data read directly from the resource,
                        // the same object already stored in checkoutResult.
                        CardPaymentObserver observer = new CardPaymentObserver(fragment, data);
                        // Observing with the view lifecycle owner stops delivery once the
                        // fragment's view is destroyed.
                        liveData.observe(owner, new CheckoutFragment.FunctionObserver(observer));
                        return Unit.INSTANCE;
                    }
                    case "CYVOZA": {
                        CheckoutFragment fragment = this.this$0;
                        BuildersKt.launch(AppCoroutineScope.INSTANCE, MainDispatchers.main, new CyvozaCheckoutJob(fragment, null), 2);
                        BaseFragment.navigateTo(fragment, R.id.nav_pick_up);
                        fragment.getSharedViewModel().clearCart();
                        fragment.getSharedViewModel().clearSelection();
                        // This reset comes after the session id saved above, so the CYVOZA path
                        // ends with the session reset.
                        SessionManager.reset();
                        // Per-order jobs start only when the main activity exists, its nav drawer
                        // is enabled, and the stored checkout result has a non-null order id list.
                        Main main = (Main) fragment.mainActivity.getValue();
                        if (main != null) {
                            NavDrawer navDrawer = main.navDrawer;
                            if (navDrawer != null && navDrawer.enabled) {
                                SuccessCheckout checkout = fragment.checkoutResult;
                                if (checkout != null) {
                                    List<Integer> orderIds = checkout.getOrderIds();
                                    if (orderIds != null) {
                                        // One background job per created order
                                        ArrayList list = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(orderIds));
                                        for (Integer orderId : orderIds) {
                                            // Each job runs on the IO dispatcher and receives one
                                            // order id as an int plus the fragment.
                                            list.add(BuildersKt.launch(AppCoroutineScope.INSTANCE, AppDispatchers.IO,
                                                    new OrderIdJob(orderId.intValue(), fragment, null), 2));
                                        }
                                    }
                                }
                            }
                        }
                        return Unit.INSTANCE;
                    }
                    case "GCASH":
                        CheckoutFragment.submitCardPayment(this.this$0, this.this$0.requireContext().getString(R.string.title_gcash), "gcash", this.this$0.checkoutResult);
                        break;
                    case "GRABPAY":
                        CheckoutFragment.submitCardPayment(this.this$0, this.this$0.requireContext().getString(R.string.title_grab_pay), "grab_pay", this.this$0.checkoutResult);
                        break;
                    default:
                        return Unit.INSTANCE;
                }
            }
        } else if (ordinal == 2) {
            LoadingIndicator loadingIndicator2 = this.$loadingCallback;
            if (loadingIndicator2 != null) {
                loadingIndicator2.stopLoading();
            }
            TextView totalLabel = this.this$0.binding.lblTotal;
            ViewUtils2.enableView(totalLabel);
            // The whole resource and the fragment go to a coroutine on the main dispatcher; this
            // observer does nothing more for this status.
            BuildersKt.launch(AppCoroutineScope.INSTANCE, MainDispatchers.main, new CheckoutFragment$doNewCheckout$3$1(resource, this.this$0, null), 2);
        }
        // Other ordinals, a null payment method, and the PAYMAYA, UB, BPI, GCASH and GRABPAY
        // routes all end at this return.
        return Unit.INSTANCE;
    }
}
