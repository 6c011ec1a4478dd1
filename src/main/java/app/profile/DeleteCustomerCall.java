/*
 * Wraps the account deletion request for ApiCall: createCall asks the repository's customer API
 * for the DELETE call, and onFetchStart does nothing before it runs. DeleteUserConfirmHandler
 * builds one per confirmed deletion and observes asLiveData().
 */
package app.profile;

import app.api.ApiCall;
import app.repository.AuthRepository;

import com.galtenix.app.vo.ApiResponse;

import org.json.JSONObject;

/** DELETE customer: deletes the signed-in customer's account. */
public final class DeleteCustomerCall extends ApiCall<JSONObject, JSONObject> {
    public final AuthRepository repo;

    public DeleteCustomerCall(AuthRepository repo) {
        this.repo = repo;
    }

    @Override
    public final retrofit2.Call<ApiResponse<JSONObject>> createCall() {
        return this.repo.api.deleteCustomer();
    }

    @Override
    public final void onFetchStart() {
    }
}
