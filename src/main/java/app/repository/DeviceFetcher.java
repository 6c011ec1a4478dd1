/*
 * Builds the saveDevice call on the auth API. It sends the stored device id with the fixed
 * platform value "android". The start hook is empty, and Device is both the body type and the
 * result type.
 */
package app.repository;

import com.galtenix.app.vo.ApiResponse;
import com.galtenix.app.vo.auth.Device;
import app.api.ApiCall;

public final class DeviceFetcher extends ApiCall<Device, Device> {
    public final String deviceId;
    public final AuthRepository repo;

    @Override // app.api.ApiCall
    public final void onFetchStart() {
    }

    public DeviceFetcher(AuthRepository authRepository, String str) {
        this.repo = authRepository;
        this.deviceId = str;
    }

    @Override // app.api.ApiCall
    public final retrofit2.Call<ApiResponse<Device>> createCall() {
        AuthRepository authRepository = this.repo;
        return authRepository.api.saveDevice(this.deviceId, "android");
    }
}
