/* Stand-in: the obfuscated name of com.facebook.FacebookCallback, as the code implements it for a login: a() = onCancel, b(error) = onError, c(result) = onSuccess, where the result is handed on as an app.ui.click.z_2 (the ... */
package o4;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;

/**
 * Stand-in: the obfuscated name of com.facebook.FacebookCallback, as the code implements it for a
 * login: a() = onCancel, b(error) = onError, c(result) = onSuccess, where the result is handed on
 * as an app.ui.click.z_2 (the obfuscated LoginResult).
 */
public interface m_2<T> extends FacebookCallback<LoginResult> {
    void a();

    void b(o_2 error);

    void c(T result);

    @Override
    default void onCancel() {
        a();
    }

    @Override
    default void onError(FacebookException error) {
        b(error instanceof o_2 ? (o_2) error : new o_2(error));
    }

    /**
     * The result is always wrapped as app.ui.click.z_2, whatever T is; FacebookCallback hands the
     * LoginResult on as given.
     */
    @SuppressWarnings("unchecked")
    @Override
    default void onSuccess(LoginResult result) {
        c((T) new app.ui.click.z_2(result));
    }
}
