/*
 * Sends a customer sign-up through the auth repository's api, using seven values fixed at
 * construction. createCall passes them to createCustomer in the order first name, last name,
 * phone, email, password, device token, locale. All seven are Strings, so swapping two constructor
 * arguments would send them under the wrong fields. onFetchStart does nothing.
 */
package app.repository;

import app.api.ApiCall;
import com.galtenix.app.vo.ApiResponse;
import com.galtenix.app.vo.auth.User;

public final class UserAuthCall extends ApiCall<User, User> {
    public final AuthRepository api;
    public final String deviceToken;
    public final String email;
    public final String firstName;
    public final String lastName;
    public final String locale;
    public final String password;
    public final String phone;

    @Override
    public final void onFetchStart() {
    }

    public UserAuthCall(AuthRepository authRepository, String firstName, String lastName, String phone, String email, String password, String deviceToken, String locale) {
        this.api = authRepository;
        this.firstName = firstName;
        this.lastName = lastName;
        this.phone = phone;
        this.email = email;
        this.password = password;
        this.deviceToken = deviceToken;
        this.locale = locale;
    }

    @Override
    public final retrofit2.Call<ApiResponse<User>> createCall() {
        return this.api.api.createCustomer(this.firstName, this.lastName, this.phone, this.email, this.password, this.deviceToken, this.locale);
    }
}
