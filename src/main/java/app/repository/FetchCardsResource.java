/*
 * Supplies the ApiCall base with repo.api.getPaymentMethodsAfter for the stored key, with the
 * reply parsed as CardsRequest.
 */
package app.repository;

import app.api.ApiCall;
import com.galtenix.app.vo.ApiResponse;
import com.galtenix.app.vo.checkout.payment.CardsRequest;

public final class FetchCardsResource extends ApiCall<CardsRequest, CardsRequest> {
    public final ServiceHolder repo;
    public final String key;

    public FetchCardsResource(ServiceHolder repo, String key) {
        this.repo = repo;
        this.key = key;
    }

    @Override
    public final retrofit2.Call<ApiResponse<CardsRequest>> createCall() {
        // The key is the only input; nothing else on repo is read.
        return this.repo.api.getPaymentMethodsAfter(this.key);
    }

    @Override
    public final void onFetchStart() {
    }
}
