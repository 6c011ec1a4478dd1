package app.repository;

import app.api.ApiCall;

import com.galtenix.app.vo.ApiResponse;

import org.json.JSONObject;

/**
 * Tells the order's store that the customer is here (PUT order/{id}/notify_store), raw JSON back.
 */
public final class OrderDetailLoader extends ApiCall<JSONObject, JSONObject> {
    public final int orderId;
    public final ServiceHolder repo;

    public OrderDetailLoader(ServiceHolder serviceHolder, int orderId) {
        this.orderId = orderId;
        this.repo = serviceHolder;
    }

    @Override // app.api.ApiCall
    public final retrofit2.Call<ApiResponse<JSONObject>> createCall() {
        return this.repo.api.notifyStore(this.orderId);
    }

    /**
     * No setup before the request.
     */
    @Override // app.api.ApiCall
    public final void onFetchStart() {
    }
}
