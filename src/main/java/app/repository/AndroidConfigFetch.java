/*
 * Wraps one API request for the ApiCall base: repo.api.logout called with the stored token and the
 * fixed platform string "android".
 */
package app.repository;

import app.api.ApiCall;
import com.galtenix.app.vo.ApiResponse;

import org.json.JSONObject;

public final class AndroidConfigFetch extends ApiCall<JSONObject, JSONObject> {
    public final AuthRepository repo;
    public final String token;

    public AndroidConfigFetch(AuthRepository repo, String token) {
        this.repo = repo;
        this.token = token;
    }

    @Override
    public final retrofit2.Call<ApiResponse<JSONObject>> createCall() {
        return this.repo.api.logout(this.token, "android");
    }

    @Override
    public final void onFetchStart() {
    }
}
