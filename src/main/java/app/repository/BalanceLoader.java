/*
 * Fetches the cyvoza balance through the auth repository's api: createCall builds the request
 * whenever the base ApiCall asks for one, and onFetchStart does nothing before a fetch.
 */
package app.repository;

import app.api.ApiCall;

import com.galtenix.app.vo.ApiResponse;
import com.galtenix.app.vo.auth.cyvoza.Balance;

public final class BalanceLoader extends ApiCall<Balance, Balance> {
    public final AuthRepository repo;

    public BalanceLoader(AuthRepository authRepository) {
        this.repo = authRepository;
    }

    @Override // app.api.ApiCall
    public final retrofit2.Call<ApiResponse<Balance>> createCall() {
        return this.repo.api.getCyvozaBalance();
    }

    @Override // app.api.ApiCall
    public final void onFetchStart() {
    }
}
