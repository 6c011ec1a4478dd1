/*
 * The order id is a constructor field, so each placed order gets its own job, and one run emits at
 * most once. invokeSuspend builds the payload first, then looks up Main through the fragment's
 * mainActivity holder and emits on Main's apiSocket. The block has no suspension points and runs
 * straight through after invoke makes a fresh copy through create.
 */
package app.checkout;

import com.galtenix.app.ui.activity.Main;
import com.galtenix.app.ui.checkout.CheckoutFragment;

import org.json.JSONException;
import org.json.JSONObject;

import io.socket.client.Socket;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Tells the order socket about one placed order ("orderRequest" with its id), so the store hears
 * of it at once. Nothing is sent without Main or its socket.
 */
@DebugMetadata(c = "com.galtenix.app.ui.checkout.CheckoutFragment$doNewCheckout$2$2$1", f = "CheckoutFragment.kt", l = {}, m = "invokeSuspend")
public final class OrderIdJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final int orderId;

    public final CheckoutFragment fragment;

    public OrderIdJob(int orderId, CheckoutFragment fragment, Continuation<? super OrderIdJob> continuation) {
        super(2, (Continuation) continuation);
        this.orderId = orderId;
        this.fragment = fragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new OrderIdJob(this.orderId, this.fragment, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        return ((OrderIdJob) (Object) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        JSONObject payload = new JSONObject();
        try {
            // The key is a constant and the value an int, so a JSONException is not expected here;
            // if one occurs it is rethrown unchecked rather than swallowed.
            payload.put("orderId", this.orderId);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        // mainActivity is read through getValue at the moment the job runs. A null Main or a null
        // apiSocket skips the emit without any error.
        Main main = (Main) this.fragment.mainActivity.getValue();
        Socket socket = main != null ? main.apiSocket : null;
        if (socket != null) {
            // Example: order 57 sends {"orderId":57} under the event name orderRequest.
            socket.emit("orderRequest", payload);
        }
        return Unit.INSTANCE;
    }
}
