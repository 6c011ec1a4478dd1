/* Stand-in: the obfuscated name of com.facebook.login.LoginResult (a final class), as a view of a real result: field a is its access token (getAccessToken()). */
package app.ui.click;

import com.facebook.login.LoginResult;

/**
 * Stand-in: the obfuscated name of com.facebook.login.LoginResult (a final class), as a view of a
 * real result: field a is its access token (getAccessToken()).
 */
public final class z_2 {
    public final LoginResult result;
    public final o4.a_2 a;

    public z_2(LoginResult result) {
        this.result = result;
        this.a = o4.a_2.of(result.getAccessToken());
    }
}
