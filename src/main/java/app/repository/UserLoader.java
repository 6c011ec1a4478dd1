/*
 * Sends the stored token to the auth repository api's loginWithGoogle: createCall builds that
 * request, the reply is typed as User, and onFetchStart does nothing.
 */
package app.repository;

import app.api.ApiCall;

import com.galtenix.app.vo.ApiResponse;
import com.galtenix.app.vo.auth.User;

public final class UserLoader extends ApiCall<User, User> {
    public final AuthRepository repo;
    public final String token;

    public UserLoader(AuthRepository authRepository, String token) {
        this.repo = authRepository;
        this.token = token;
    }

    @Override // app.api.ApiCall
    public final retrofit2.Call<ApiResponse<User>> createCall() {
        return this.repo.api.loginWithGoogle(this.token);
    }

    @Override // app.api.ApiCall
    public final void onFetchStart() {
    }
}
