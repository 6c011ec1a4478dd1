/*
 * Builds the login request on the auth API. createCall sends the stored email and password to
 * login as given. The start hook does nothing, and User is both the body type and the result type.
 */
package app.repository;

import com.galtenix.app.vo.ApiResponse;
import com.galtenix.app.vo.auth.User;
import app.api.ApiCall;

public final class LoginFetcher extends ApiCall<User, User> {
    public final String email;
    public final String password;
    public final AuthRepository repo;

    @Override // app.api.ApiCall
    public final void onFetchStart() {
    }

    public LoginFetcher(AuthRepository repo2, String email2, String password2) {
        this.repo = repo2;
        this.email = email2;
        this.password = password2;
    }

    @Override // app.api.ApiCall
    public final retrofit2.Call<ApiResponse<User>> createCall() {
        AuthRepository authRepository = this.repo;
        return authRepository.api.login(this.email, this.password);
    }
}
