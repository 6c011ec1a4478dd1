/*
 * Fetches the addresses that one store supports, through RepositoryDeps' API, as an ApiCall.
 */
package repository;

import com.galtenix.app.vo.ApiResponse;
import com.galtenix.app.vo.auth.address.AddressSaveV2Request;

import app.api.ApiCall;
import app.repository.RepositoryDeps;

/**
 * The customer's addresses that a store delivers to (GET supported-address?storeId): the list,
 * and how many are supported and saved in all.
 */
public final class AddressListRequest extends ApiCall<AddressSaveV2Request, AddressSaveV2Request> {
    public final RepositoryDeps repo;
    public final int storeId;

    public AddressListRequest(RepositoryDeps repo, int storeId) {
        this.repo = repo;
        this.storeId = storeId;
    }

    @Override
    public final retrofit2.Call<ApiResponse<AddressSaveV2Request>> createCall() {
        // A new Retrofit call is returned for each request, since a Retrofit call runs only once.
        return this.repo.api.getSupportedAddress(this.storeId);
    }

    @Override
    public final void onFetchStart() {
    }
}
