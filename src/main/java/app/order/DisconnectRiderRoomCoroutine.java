/*
 * Notifies the server, over the main activity's socket, that this order detail screen no longer
 * wants rider location updates, run as the body of a coroutine built for an OrderDetail fragment.
 * create makes a fresh instance bound to the same fragment, and invoke chains create with
 * invokeSuspend, passing Unit. The body builds a JSON payload from the fragment's current order,
 * emits it as "customerGetRiderLocation" with "get" set to false, and finishes without suspending.
 */
package app.order;

import com.galtenix.app.ui.activity.Main;
import com.galtenix.app.ui.orders.OrderDetail;

import org.json.JSONObject;

import io.socket.client.Socket;

/* compiled from: OrderDetail.kt */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.galtenix.app.ui.orders.OrderDetail$disconnectRiderRoom$1", f = "OrderDetail.kt", l = {}, m = "invokeSuspend")
public final class DisconnectRiderRoomCoroutine extends ji.h_2 implements oi.p_2<Object, Object, Object> {
    // Fragment that supplies both the order id for the payload and the main activity that owns the
    // socket.
    public final OrderDetail detail;

    public DisconnectRiderRoomCoroutine(OrderDetail orderDetail, kotlin.coroutines.Continuation<? super DisconnectRiderRoomCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.detail = orderDetail;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        // The scope argument is ignored; each call returns a new instance tied to the same
        // fragment.
        return (kotlin.coroutines.Continuation) new DisconnectRiderRoomCoroutine(this.detail, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScope and the second a Continuation, or the casts
        // throw ClassCastException.
        return ((DisconnectRiderRoomCoroutine) (Object) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The catch lets checked exceptions from the JSON calls escape through sneakyThrow without
        // being declared.
        try {
            kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            ci.i_2.b(obj);
            JSONObject jsonObject = new JSONObject();
            OrderDetail orderDetail = this.detail;
            com.galtenix.app.vo.order.OrderDetail order = orderDetail.orderDetail;
            // With no loaded order the value is null, and Android's JSONObject.put removes the
            // key, so the payload then holds only "get".
            jsonObject.put("orderId", order != null ? order.getOrderId() : null);
            jsonObject.put("get", false);
            Main main = orderDetail.getMainActivity();
            // If the fragment has no main activity or the activity has no socket, nothing is sent
            // and the coroutine still completes normally.
            if (main != null) {
                Socket apiSocket = main.apiSocket;
                if (apiSocket != null) {
                    apiSocket.emit("customerGetRiderLocation", jsonObject);
                }
            }
            int sendImages = OrderDetail.SEND_IMAGES;
            jsonObject.toString();
            return ci.m_2.a;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as JSONException without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
