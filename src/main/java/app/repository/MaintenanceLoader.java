/*
 * Fetches maintenance information through the auth repository's api: createCall builds a
 * getMaintenance request whenever the base ApiCall asks for one, and onFetchStart does nothing.
 */
package app.repository;

import app.api.ApiCall;

import com.galtenix.app.vo.ApiResponse;
import com.galtenix.app.vo.common.Maintenance;

public final class MaintenanceLoader extends ApiCall<Maintenance, Maintenance> {
    public final AuthRepository repo;

    public MaintenanceLoader(AuthRepository authRepository) {
        this.repo = authRepository;
    }

    @Override // app.api.ApiCall
    public final retrofit2.Call<ApiResponse<Maintenance>> createCall() {
        return this.repo.api.getMaintenance();
    }

    @Override // app.api.ApiCall
    public final void onFetchStart() {
    }
}
