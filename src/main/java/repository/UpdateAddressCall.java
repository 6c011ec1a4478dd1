/*
 * Sends one edited address as an ApiCall that returns the saved AddressV2. createCall passes the
 * prepared body text straight to saveAddress, and onFetchStart does nothing before the request.
 */
package repository;

import com.galtenix.app.vo.ApiResponse;
import com.galtenix.app.vo.auth.address.AddressV2;

import app.api.ApiCall;
import app.repository.RepositoryDeps;

/**
 * Saves an edited address (POST customer-address with its addressId; the body is JSON text).
 */
public final class UpdateAddressCall extends ApiCall<AddressV2, AddressV2> {
    public final RepositoryDeps repo;
    /**
     * The text is sent as given; this class neither builds nor checks the JSON.
     */
    public final String body;

    public UpdateAddressCall(RepositoryDeps repo, String body) {
        this.repo = repo;
        this.body = body;
    }

    @Override
    public final retrofit2.Call<ApiResponse<AddressV2>> createCall() {
        return this.repo.api.saveAddress(this.body);
    }

    @Override
    public final void onFetchStart() {
    }
}
