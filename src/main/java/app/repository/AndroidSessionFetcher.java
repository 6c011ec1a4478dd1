/*
 * Builds the logout request on the auth repository's API. createCall passes the stored token and
 * the fixed platform value "android" to logoutSession. The start hook does nothing, and the JSON
 * object is both the body type and the result type.
 */
package app.repository;

import com.galtenix.app.vo.ApiResponse;
import app.api.ApiCall;

import org.json.JSONObject;

public final class AndroidSessionFetcher extends ApiCall<JSONObject, JSONObject> {
    public final AuthRepository repo;
    public final String token;

    @Override // app.api.ApiCall
    public final void onFetchStart() {
    }

    public AndroidSessionFetcher(AuthRepository authRepository, String str) {
        this.repo = authRepository;
        this.token = str;
    }

    @Override // app.api.ApiCall
    public final retrofit2.Call<ApiResponse<JSONObject>> createCall() {
        AuthRepository authRepository = this.repo;
        return authRepository.api.logoutSession(this.token, "android");
    }
}
