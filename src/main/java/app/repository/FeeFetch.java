/*
 * Supplies the ApiCall base with the fee request repo.api.getFees for the stored key, with no
 * pre-fetch work; CheckoutFeeFetch sends the same request through OtherApiCall.
 */
package app.repository;

import app.api.ApiCall;
import com.galtenix.app.vo.ApiResponse;
import com.galtenix.app.vo.checkout.fee.Fee;

public final class FeeFetch extends ApiCall<Fee, Fee> {
    public final ServiceHolder repo;
    public final String key;

    public FeeFetch(ServiceHolder repo, String key) {
        this.repo = repo;
        this.key = key;
    }

    @Override // app.api.ApiCall
    public final retrofit2.Call<ApiResponse<Fee>> createCall() {
        return this.repo.api.getFees(this.key);
    }

    @Override // app.api.ApiCall
    public final void onFetchStart() {
    }
}
