/* Stand-in: the obfuscated name of com.facebook.AccessToken (a final class), as a view of a real token (field token). */
package o4;

import com.facebook.AccessToken;

/**
 * Stand-in: the obfuscated name of com.facebook.AccessToken (a final class), as a view of a real
 * token (field token).
 */
public final class a_2 {
    public final AccessToken token;

    public a_2(AccessToken token) {
        this.token = token;
    }

    public static a_2 of(AccessToken token) {
        return token == null ? null : new a_2(token);
    }
}
