/*
 * Wraps the place-order request for OtherApiCall and sends the prepared JSON text through the
 * ServiceHolder's API unchanged; onReady does nothing. The caller serializes the
 * CheckoutOrderRequest into body.
 */
package app.repository;

import com.galtenix.app.vo.ApiResponse;
import com.galtenix.app.vo.checkout.SuccessCheckout;

import app.api.OtherApiCall;

/**
 * Places the order (POST order; the body is the CheckoutOrderRequest as JSON text). An error's msg
 * is the backend's whole error object ({code, message, context}), which the checkout parses.
 */
public final class ResourceLiveDataCall extends OtherApiCall<SuccessCheckout, SuccessCheckout> {
    public final ServiceHolder repo;
    public final String body;

    public ResourceLiveDataCall(ServiceHolder repo, String body) {
        this.repo = repo;
        this.body = body;
    }

    @Override
    public final retrofit2.Call<ApiResponse<SuccessCheckout>> createCall() {
        return this.repo.api.createOrder(this.body);
    }

    @Override
    public final void onReady() {
    }
}
