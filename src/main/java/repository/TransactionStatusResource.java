/*
 * Wraps the payment check for one transaction as an ApiCall whose result is a raw JSONObject.
 * createCall issues updatePayment with the id given at construction, and onFetchStart leaves
 * nothing to prepare.
 */
package repository;

import com.galtenix.app.vo.ApiResponse;

import org.json.JSONObject;

import app.api.ApiCall;
import app.repository.ServiceHolder;

/**
 * Asks the backend whether a payment went through (PUT pay/{transactionId}); the backend asks the
 * payment gateway. An unpaid transaction comes back as an error.
 */
public final class TransactionStatusResource extends ApiCall<JSONObject, JSONObject> {
    public final ServiceHolder repo;
    public final String transactionId;

    public TransactionStatusResource(ServiceHolder repo, String transactionId) {
        this.repo = repo;
        this.transactionId = transactionId;
    }

    @Override
    public final retrofit2.Call<ApiResponse<JSONObject>> createCall() {
        // A Retrofit call runs only once, so each createCall builds a new one for the same
        // transaction id.
        return this.repo.api.updatePayment(this.transactionId);
    }

    @Override
    public final void onFetchStart() {
    }
}
