/*
 * Loads the customer service queue through the auth repository: createCall asks the api's
 * getCsrQueue for a new request each time the base ApiCall needs one, and onFetchStart does
 * nothing.
 */
package app.repository;

import app.api.ApiCall;

import com.galtenix.app.vo.ApiResponse;
import com.galtenix.app.vo.auth.csr.CustomerService;

public final class CustomerServiceLoader extends ApiCall<CustomerService, CustomerService> {
    public final AuthRepository repo;

    public CustomerServiceLoader(AuthRepository authRepository) {
        this.repo = authRepository;
    }

    @Override // app.api.ApiCall
    public final retrofit2.Call<ApiResponse<CustomerService>> createCall() {
        return this.repo.api.getCsrQueue();
    }

    @Override // app.api.ApiCall
    public final void onFetchStart() {
    }
}
