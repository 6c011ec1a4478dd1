/*
 * Sends a card payment choice for one order: the constructor keeps the order id and the
 * CardCDRequest, and createCall passes both to updatePaymentMethod on the service holder's api.
 */
package app.repository;

import app.api.ApiCall;

import com.galtenix.app.vo.ApiResponse;
import com.galtenix.app.vo.checkout.payment.CardCDRequest;

import org.json.JSONObject;

public final class CardPaymentLoader extends ApiCall<JSONObject, JSONObject> {
    public final String orderId;
    public final ServiceHolder repo;
    public final CardCDRequest request;

    public CardPaymentLoader(ServiceHolder serviceHolder, String orderId, CardCDRequest cardCDRequest) {
        this.orderId = orderId;
        this.request = cardCDRequest;
        this.repo = serviceHolder;
    }

    @Override // app.api.ApiCall
    public final retrofit2.Call<ApiResponse<JSONObject>> createCall() {
        // Building a Retrofit call does not send it, and each createCall makes a new call from the
        // same stored id and request.
        return this.repo.api.updatePaymentMethod(this.orderId, this.request);
    }

    @Override // app.api.ApiCall
    public final void onFetchStart() {
    }
}
