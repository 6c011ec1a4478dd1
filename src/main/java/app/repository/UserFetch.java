/*
 * Supplies the ApiCall base with a login request on repo.api that takes the stored userKey as its
 * only argument and returns a User.
 */
package app.repository;

import app.api.ApiCall;
import com.galtenix.app.vo.ApiResponse;
import com.galtenix.app.vo.auth.User;

public final class UserFetch extends ApiCall<User, User> {
    public final AuthRepository repo;
    public final String userKey;

    public UserFetch(AuthRepository repo, String userKey) {
        this.repo = repo;
        this.userKey = userKey;
    }

    @Override // app.api.ApiCall
    public final retrofit2.Call<ApiResponse<User>> createCall() {
        return this.repo.api.loginWithFacebook(this.userKey);
    }

    @Override // app.api.ApiCall
    public final void onFetchStart() {
    }
}
