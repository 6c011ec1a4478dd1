/*
 * Runs the network request of a NetworkBoundResource as a coroutine body. create builds a fresh
 * instance bound to the same source, and invoke creates one and runs invokeSuspend with Unit.
 * invokeSuspend calls createCall().execute() and returns the Retrofit response, or null when the
 * request throws IOException. NetworkBoundResource starts it and hands it on as apiCall.
 */
package app.api;

import kotlin.Unit;

import com.galtenix.app.vo.ApiResponse;

import java.io.IOException;

import mk.a0_2;

import oi.p_2;

@kotlin.coroutines.jvm.internal.DebugMetadata(
        c = "com.galtenix.app.api.DataBoundSource$fetchFromNetwork$apiCall$1",
        f = "DataBoundSource.kt",
        l = {},
        m = "invokeSuspend"
)
public final class FetchFromNetworkCall extends ji.h_2 implements p_2<Object, Object, Object> {
    public final NetworkBoundResource<Object, Object> source;

    @Override
    public final kotlin.coroutines.Continuation<Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new FetchFromNetworkCall(this.source, (kotlin.coroutines.Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((FetchFromNetworkCall) (Object) this.create(scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        retrofit2.Response<ApiResponse<Object>> response = null;
        try {
            // execute() is Retrofit's blocking call, so the running thread waits for the reply;
            // any exception other than IOException propagates out of this method.
            response = this.source.createCall().execute();
        } catch (IOException e) {
            // A failed request leaves the response null
        }

        return response;
    }

    public FetchFromNetworkCall(NetworkBoundResource<Object, Object> source, kotlin.coroutines.Continuation<? super FetchFromNetworkCall> completion) {
        super(2, (kotlin.coroutines.Continuation) completion);
        this.source = source;
    }
}
