package app.api;

import ci.m_2;

import com.galtenix.app.vo.ApiResponse;

import java.io.IOException;

import mk.a0_2;

import oi.p_2;

@ji.e_2(
        c = "com.galtenix.app.api.DataBoundSource$fetchFromNetwork$apiCall$1",
        f = "DataBoundSource.kt",
        l = {},
        m = "invokeSuspend"
)
public final class FetchFromNetworkCall extends ji.h_2 implements p_2 {
    public final NetworkBoundResource<Object, Object> source;

    @Override
    public final hi.d_2<m_2> create(Object value, hi.d_2<?> completion) {
        // Each run gets a fresh instance bound to the same source.
        return (hi.d_2<m_2>) (hi.d_2) new FetchFromNetworkCall(this.source, (hi.d_2) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((FetchFromNetworkCall) (Object) this.create(scope, (hi.d_2) completion)).invokeSuspend(m_2.a);
    }

    // The call runs synchronously inside the coroutine. Only IOException is caught; any other
    // exception propagates. Callers must treat a null result as a failed request.
    @Override
    public final Object invokeSuspend(Object result) {
        a0_2<ApiResponse<Object>> response = null;
        try {
            response = this.source.createCall().c();
        } catch (IOException e) {
            // A failed request leaves the response null
        }

        return response;
    }

    public FetchFromNetworkCall(NetworkBoundResource<Object, Object> source, hi.d_2<? super FetchFromNetworkCall> completion) {
        super(2, (hi.d_2) completion);
        this.source = source;
    }
}
