/*
 * Supplies only the Retrofit call that ApiCall runs, and does nothing when the fetch starts.
 */
package callbacks;

import app.api.ApiCall;
import app.repository.AuthRepository;

import com.galtenix.app.vo.ApiResponse;

import org.json.JSONObject;

/** POST customer/register (phoneNumber): the backend sends a verification code to the number. */
public final class StartRegistrationCall extends ApiCall<JSONObject, JSONObject> {
    public final AuthRepository repo;
    public final String phoneNumber;

    public StartRegistrationCall(AuthRepository repo, String phoneNumber) {
        this.repo = repo;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public final retrofit2.Call<ApiResponse<JSONObject>> createCall() {
        // Builds a new call each time, sending the number exactly as given, prefix included.
        return this.repo.api.startRegistration(this.phoneNumber);
    }

    @Override
    public final void onFetchStart() {
    }
}
