/*
 * Supplies the ApiCall base with repo.api.updatePassword, sending the stored username, password
 * and extra, and parses the reply as User.
 */
package app.repository;

import app.api.ApiCall;
import com.galtenix.app.vo.ApiResponse;
import com.galtenix.app.vo.auth.User;

public final class LoginFetch extends ApiCall<User, User> {
    public final AuthRepository repo;
    public final String password;
    public final String username;
    public final String extra;

    public LoginFetch(AuthRepository repo, String username, String password, String extra) {
        this.repo = repo;
        this.username = username;
        this.password = password;
        this.extra = extra;
    }

    @Override // app.api.ApiCall
    public final retrofit2.Call<ApiResponse<User>> createCall() {
        // The values go in constructor order, username first; all three are Strings, so swapping
        // any two still compiles but sends the wrong field.
        return this.repo.api.updatePassword(this.username, this.password, this.extra);
    }

    @Override // app.api.ApiCall
    public final void onFetchStart() {
    }
}
