/*
 * Builds the customer registration request on the auth API. The start hook is empty, and User is
 * both the body type and the result type.
 */
package app.repository;

import com.galtenix.app.vo.ApiResponse;
import com.galtenix.app.vo.auth.User;
import app.api.ApiCall;

public final class UserRegisterFetcher extends ApiCall<User, User> {
    public final String email;
    public final String name;
    public final String password;
    public final String phone;
    public final AuthRepository repo;
    public final String token;

    @Override // app.api.ApiCall
    public final void onFetchStart() {
    }

    public UserRegisterFetcher(AuthRepository authRepository, String str, String str2, String str3, String str4, String str5) {
        this.repo = authRepository;
        this.name = str;
        this.email = str2;
        this.phone = str3;
        this.password = str4;
        this.token = str5;
    }

    @Override // app.api.ApiCall
    public final retrofit2.Call<ApiResponse<User>> createCall() {
        AuthRepository authRepository = this.repo;
        // The five stored strings are passed in the order name, email, phone, password, token,
        // which is also the order the constructor takes them.
        return authRepository.api.registerCustomer(this.name, this.email, this.phone, this.password, this.token);
    }
}
