/*
 * Wraps the delete-address request for ApiCall: createCall passes the stored addressId to the API
 * held by RepositoryDeps, and onFetchStart does nothing before the fetch.
 */
package app.repository;

import com.galtenix.app.vo.ApiResponse;

import org.json.JSONObject;

import app.api.ApiCall;

/**
 * Deletes a saved address (DELETE customer-address/{addressId}).
 */
public final class DeleteAddressRequest extends ApiCall<JSONObject, JSONObject> {
    public final RepositoryDeps deps;
    public final int addressId;

    public DeleteAddressRequest(RepositoryDeps deps, int addressId) {
        this.deps = deps;
        this.addressId = addressId;
    }

    @Override
    public final retrofit2.Call<ApiResponse<JSONObject>> createCall() {
        return this.deps.api.deleteAddress(this.addressId);
    }

    @Override
    public final void onFetchStart() {
    }
}
