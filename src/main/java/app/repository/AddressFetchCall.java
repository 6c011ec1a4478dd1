/*
 * Wraps the add-address request for ApiCall: createCall hands the prepared JSON text to the API of
 * RepositoryDeps unchanged, and onFetchStart does nothing before the fetch. The caller builds the
 * body.
 */
package app.repository;

import com.galtenix.app.vo.ApiResponse;
import com.galtenix.app.vo.auth.address.AddressV2;

import app.api.ApiCall;

/**
 * Saves a new address (POST customer-address; the body is JSON text without an addressId).
 */
public final class AddressFetchCall extends ApiCall<AddressV2, AddressV2> {
    public final RepositoryDeps repo;
    public final String body;

    public AddressFetchCall(RepositoryDeps repo, String body) {
        this.repo = repo;
        this.body = body;
    }

    @Override
    public final retrofit2.Call<ApiResponse<AddressV2>> createCall() {
        return this.repo.api.addAddress(this.body);
    }

    @Override
    public final void onFetchStart() {
    }
}
