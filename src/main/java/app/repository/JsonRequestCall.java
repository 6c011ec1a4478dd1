package app.repository;

import app.api.ApiCall;
import com.galtenix.app.vo.ApiResponse;

import org.json.JSONObject;

/**
 * Starts a sign-up for the given phone number (POST customer/register), which texts it a code.
 */
public final class JsonRequestCall extends ApiCall<JSONObject, JSONObject> {
    public final AuthRepository api;
    public final String orderId;

    @Override
    public final void onFetchStart() {
    }

    public JsonRequestCall(AuthRepository authRepository, String orderId) {
        this.api = authRepository;
        this.orderId = orderId;
    }

    @Override
    public final retrofit2.Call<ApiResponse<JSONObject>> createCall() {
        return this.api.api.startRegistration(this.orderId);
    }
}
