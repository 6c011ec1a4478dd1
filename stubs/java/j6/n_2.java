/* Stand-in: the obfuscated name of com.google.android.gms.auth.api.signin.internal.Storage: b(context) = getInstance(context); field b is the saved default account (getSavedDefaultGoogleSignInAccount()) when it was taken. */
package j6;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.internal.Storage;

/**
 * Stand-in: the obfuscated name of com.google.android.gms.auth.api.signin.internal.Storage:
 * b(context) = getInstance(context); field b is the saved default account
 * (getSavedDefaultGoogleSignInAccount()) when it was taken.
 */
public final class n_2 {
    public final Storage storage;
    public final GoogleSignInAccount b;

    private n_2(Storage storage) {
        this.storage = storage;
        // Read only once, so later sign-ins or sign-outs leave b unchanged, unlike calling Storage
        // again.
        this.b = storage.getSavedDefaultGoogleSignInAccount();
    }

    public static n_2 b(Context context) {
        return new n_2(Storage.getInstance(context));
    }
}
