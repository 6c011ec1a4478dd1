/*
 * Coroutine body that reports a placed order over the main activity's socket by emitting
 * orderRequest with a JSON payload of the form {"orderId": n}. create and invoke build a fresh
 * instance with the same order id and fragment and run it with Unit; invokeSuspend finishes in one
 * step because it never suspends.
 */
package app.checkout;

import io.socket.client.Socket;
import com.galtenix.app.ui.activity.Main;
import com.galtenix.app.ui.checkout.PaymentWebFragment;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import org.json.JSONException;
import org.json.JSONObject;

@DebugMetadata(c = "com.galtenix.app.ui.checkout.PaymentWebFragment$doSuccessPayment$2$1", f = "PaymentWebFragment.kt", l = {}, m = "invokeSuspend")
public final class SendOrderRequestCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PaymentWebFragment fragment;
    // Order id copied into every instance made by create and sent unchanged as the payload's
    // orderId.
    public final int orderId;

    public SendOrderRequestCoroutine(int i, PaymentWebFragment paymentWebFragment, Continuation<? super SendOrderRequestCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.orderId = i;
        this.fragment = paymentWebFragment;
    }

    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation) new SendOrderRequestCoroutine(this.orderId, this.fragment, (Continuation) continuation);
    }

    public final Object invoke(Object scope, Object completion) {
        return ((SendOrderRequestCoroutine) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // For order 42 the payload is {"orderId":42}.
        JSONObject payload = new JSONObject();
        try {
            payload.put("orderId", this.orderId);
        } catch (JSONException e) {
            // rethrown unchanged, without wrapping
            throw rethrow(e);
        }
        int defaultPosition = PaymentWebFragment.DEFAULT_POSITION;
        PaymentWebFragment paymentWebFragment = this.fragment;
        Main main = (Main) paymentWebFragment.mainActivity11.getValue();
        Socket socketClient;
        // With no Main or no apiSocket, nothing is emitted and the coroutine still completes with
        // Unit.
        if (main == null || (socketClient = main.apiSocket) == null) {
            return Unit.INSTANCE;
        }
        socketClient.emit("orderRequest", payload);
        return Unit.INSTANCE;
    }

    // The cast to T is erased at runtime and T is inferred as an unchecked type at the call site,
    // so a checked exception leaves invokeSuspend without a throws clause; the RuntimeException
    // return type lets the caller end the branch with a throw statement.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
