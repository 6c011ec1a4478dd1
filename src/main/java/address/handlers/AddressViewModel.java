/*
 * Keeps one repository reference and exposes it under two names so the request classes can read
 * either. It holds no address state itself: each getAddress call builds a new AddressListRequest
 * and returns that request's LiveData.
 */
package address.handlers;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.u0_2;

import com.galtenix.app.vo.Resource;
import com.galtenix.app.vo.auth.address.AddressSaveV2Request;

import app.repository.RepositoryDeps;
import repository.AddressListRequest;

/**
 * The customer's delivery addresses. The screens build their address requests (list, save, update,
 * delete) over the repository this view model holds; getAddress asks which of the customer's
 * addresses a store supports.
 */
public final class AddressViewModel extends u0_2 {
    /** The address API and the database. */
    public final RepositoryDeps repository;

    /** The same repository under the name the delete request reads. */
    public final RepositoryDeps deps;

    public AddressViewModel(RepositoryDeps repository) {
        super();
        pi.k_2.g(repository, "repository");
        this.repository = repository;
        // Both fields are final and set from the same argument, so the delete request and the
        // other requests always share one repository.
        this.deps = repository;
    }

    /**
     * GET supported-address?storeId: the customer's addresses that the store delivers to. Each call
     * starts a new request; the resource carries the backend's message.
     */
    public final LiveData<Resource<AddressSaveV2Request>> getAddress(int storeId) {
        // The request object is not kept, so observers of an earlier call's LiveData do not see
        // this call's result.
        return new AddressListRequest(this.repository, storeId).asLiveData();
    }
}
