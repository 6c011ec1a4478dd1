/*
 * Wraps the remove-card request for ApiCall: createCall passes the stored paymentMethodId, a
 * string, to the ServiceHolder's API, and onFetchStart does nothing before the fetch.
 */
package app.repository;

import com.galtenix.app.vo.ApiResponse;

import org.json.JSONObject;

import app.api.ApiCall;

/**
 * Removes a saved card (DELETE payment-methods/{paymentMethodId}).
 */
public final class RemoveCardRequest extends ApiCall<JSONObject, JSONObject> {
    public final ServiceHolder repo;
    public final String paymentMethodId;

    public RemoveCardRequest(ServiceHolder repo, String paymentMethodId) {
        this.repo = repo;
        this.paymentMethodId = paymentMethodId;
    }

    @Override
    public final retrofit2.Call<ApiResponse<JSONObject>> createCall() {
        return this.repo.api.deletePaymentMethod(this.paymentMethodId);
    }

    @Override
    public final void onFetchStart() {
    }
}
