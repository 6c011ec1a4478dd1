/*
 * Issues the same fee request as FeeFetch, repo.api.getFees with the stored key, but through the
 * OtherApiCall base instead of ApiCall.
 */
package app.repository;

import app.api.OtherApiCall;
import com.galtenix.app.vo.ApiResponse;
import com.galtenix.app.vo.checkout.fee.Fee;

public final class CheckoutFeeFetch extends OtherApiCall<Fee, Fee> {
    public final String key;
    public final ServiceHolder repo;

    public CheckoutFeeFetch(ServiceHolder repo, String key) {
        this.repo = repo;
        this.key = key;
    }

    @Override // app.api.ResourceLoader
    public final retrofit2.Call<ApiResponse<Fee>> createCall() {
        return this.repo.api.getFees(this.key);
    }

    @Override // app.api.ResourceLoader
    public final void onReady() {
    }
}
