/*
 * Sends a payment update for one code: the constructor keeps the code and service holder,
 * createCall passes the code to the api's updatePayment, and the JSONObject reply is the result
 * type.
 */
package app.repository;

import app.api.ApiCall;

import com.galtenix.app.vo.ApiResponse;

import org.json.JSONObject;

public final class JsonStringLoader extends ApiCall<JSONObject, JSONObject> {
    public final String code;
    public final ServiceHolder repo;

    public JsonStringLoader(ServiceHolder serviceHolder, String code) {
        this.code = code;
        this.repo = serviceHolder;
    }

    @Override // app.api.ApiCall
    public final retrofit2.Call<ApiResponse<JSONObject>> createCall() {
        return this.repo.api.updatePayment(this.code);
    }

    @Override // app.api.ApiCall
    public final void onFetchStart() {
    }
}
