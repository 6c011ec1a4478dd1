/*
 * Wraps one GET of the addresses a store supports as an ApiCall whose result is an
 * AddressSaveV2Request. createCall builds the Retrofit call from the store id given at
 * construction, and onFetchStart does nothing, so no work runs before the request.
 */
package repository;

import com.galtenix.app.vo.ApiResponse;
import com.galtenix.app.vo.auth.address.AddressSaveV2Request;

import app.api.ApiCall;
import app.repository.RepositoryDeps;

/**
 * The cart's check before a delivery: does the customer have an address the store delivers to
 * (GET supported-address?storeId; the counts decide between the address list and a new address).
 */
public final class StoreAddressResource extends ApiCall<AddressSaveV2Request, AddressSaveV2Request> {
    public final RepositoryDeps repo;
    /**
     * The id is final, so one instance always asks about the same store; another store needs a new
     * instance.
     */
    public final int storeId;

    public StoreAddressResource(RepositoryDeps repo, int storeId) {
        this.repo = repo;
        this.storeId = storeId;
    }

    @Override
    public final retrofit2.Call<ApiResponse<AddressSaveV2Request>> createCall() {
        return this.repo.api.getSupportedAddress(this.storeId);
    }

    @Override
    public final void onFetchStart() {
    }
}
