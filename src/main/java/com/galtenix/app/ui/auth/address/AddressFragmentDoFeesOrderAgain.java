/*
 * Builds a delivery-fee checkout body for the fragment's cart, passes it to the order view model's
 * loadCoupon call, and reacts to the result on the fragment's view lifecycle. The coroutine body
 * runs once per launch: create copies the captured fragment and loader into a new instance, invoke
 * starts it, and invokeSuspend does all the work without suspending. The outcome arrives later in
 * an observer. On SUCCESS or ERROR the observer stops the passed-in loader, then either navigates
 * back or shows a warning dialog with the server message.
 */
package com.galtenix.app.ui.auth.address;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.google.gson.Gson;
import com.galtenix.app.R;
import com.galtenix.app.vo.Resource;
import com.galtenix.app.vo.Status;
import com.galtenix.app.vo.cart.CartProductExtras;
import com.galtenix.app.vo.checkout.DeliveryFeeCheckout;
import com.galtenix.app.vo.checkout.DeliveryFeeCheckoutRequest;

import java.util.ArrayList;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import app.loading.LoadingIndicator;

import app.order.OrderViewModel;

import session.SessionManager;

import app.ui3.AlertDialogs;

@DebugMetadata(c = "com.galtenix.app.ui.auth.address.AddressFragment$doFeesOrderAgain$1", f = "AddressFragment.kt", l = {}, m = "invokeSuspend")
public final class AddressFragmentDoFeesOrderAgain extends SuspendLambda implements Function2<Object, Object, Object> {
    // Progress indicator supplied by the caller; this body only stops it, never starts it, and it
    // may be null, which the observer checks before each use.
    public final LoadingIndicator $loader;
    // Enclosing fragment whose order type, store id, barangay and cart extras fill the request
    // body, and which handles navigation and the dialog.
    public final AddressFragment this$0;

    public AddressFragmentDoFeesOrderAgain(AddressFragment addressFragment, LoadingIndicator loadingIndicator, Continuation<? super AddressFragmentDoFeesOrderAgain> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = addressFragment;
        this.$loader = loadingIndicator;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each launch gets a fresh instance holding the same captured fragment and loader, so no
        // state carries over between runs.
        return (Continuation<Unit>) (Continuation) new AddressFragmentDoFeesOrderAgain(this.this$0, this.$loader, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to CoroutineScope only to satisfy create; the body never uses
        // the scope.
        return ((AddressFragmentDoFeesOrderAgain) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String str;
        // Rethrows if the coroutine was resumed with a failure, before any request is built.
        ResultKt.throwOnFailure(obj);
        Gson gson = new Gson();
        ArrayList arrayList = new ArrayList();
        String[] strArr = AddressFragment.LOCATION_PERMISSIONS;
        // Any order type other than "delivery" sends this empty string to loadCoupon instead of a
        // JSON body.
        String str3 = "";
        // Only delivery orders send a fee checkout body
        if (Intrinsics.areEqual((Object) this.this$0.getOrderType(), (Object) "delivery")) {
            // All eight fields start at their defaults and are then filled one by one by the
            // setters below.
            DeliveryFeeCheckout deliveryFeeCheckout = new DeliveryFeeCheckout(null, null, null, null, null, null, null, null, 255, null);
            deliveryFeeCheckout.setStoreId(this.this$0.getStoreId());
            deliveryFeeCheckout.setOrderType(this.this$0.getOrderType());
            deliveryFeeCheckout.setOrderCartId(SessionManager.getOrderCartId());
            deliveryFeeCheckout.setBarangayId(this.this$0.barangayId);

            final List<CartProductExtras> list = this.this$0.getCartExtras();
            // A null cart-extras list leaves extras null in the body rather than sending an empty
            // list.
            deliveryFeeCheckout.setExtras(list != null ? di.p_2.z1((Iterable) list) : null);
            // The request carries a list of orders; this path always puts exactly one order in it.
            arrayList.add(deliveryFeeCheckout);
            DeliveryFeeCheckoutRequest deliveryFeeCheckoutRequest = new DeliveryFeeCheckoutRequest(null, null, null, null, null, 31, null);
            deliveryFeeCheckoutRequest.setOrders(arrayList);
            deliveryFeeCheckoutRequest.setPaymentType("CYVOZA");
            // Gson is given the request type explicitly, so it serialises
            // DeliveryFeeCheckoutRequest's fields.
            str = gson.toJson((Object) deliveryFeeCheckoutRequest, DeliveryFeeCheckoutRequest.class);
            Intrinsics.checkNotNullExpressionValue(str, "toJson(...)");
        } else {
            str = str3;
        }
        // The returned LiveData is observed rather than awaited, so this coroutine returns at once
        // and the result is handled in the callback.
        LiveData loadCoupon = ((OrderViewModel) this.this$0.cartViewModel.getValue()).loadCoupon(str);
        LifecycleOwner viewLifecycleOwner = this.this$0.getViewLifecycleOwner();
        final LoadingIndicator loader = this.$loader;
        final AddressFragment addressFragment = this.this$0;
        Function1<Resource<?>, Unit> anonymousClass1 = new Function1<Resource<?>, Unit>() {
            @Override
            public Unit invoke(Resource<?> resource) {
                Status status;
                if (resource != null) {
                    status = resource.getStatus();
                } else {
                    status = null;
                }
                // Any other status, including the null status from a null resource, falls through,
                // leaving the loader and the screen unchanged.
                if (status == Status.SUCCESS) {
                    if (loader != null) {
                        loader.stopLoading();
                    }
                    String[] strArr = AddressFragment.LOCATION_PERMISSIONS;
                    addressFragment.navigateBack();
                } else if (status == Status.ERROR) {
                    if (loader != null) {
                        loader.stopLoading();
                    }
                    FragmentActivity activity = addressFragment.requireActivity();

                    String message = resource.getMsg();
                    // A null server message is shown as an empty string, and NoOpFunction.INSTANCE
                    // is passed as the dialog's callback.
                    AlertDialogs.showCustomDialog(activity, R.raw.anim_warning_update, message == null ? "" : message, "", "OK", false, NoOpFunction.INSTANCE);
                }
                return Unit.INSTANCE;
            }
        };
        // Observing with the view lifecycle owner stops delivery once the fragment's view is
        // destroyed.
        loadCoupon.observe(viewLifecycleOwner, new AddressFragment.LocationObserverAdapter(anonymousClass1));
        return Unit.INSTANCE;
    }
}
