/* Stand-in: the obfuscated name of com.google.android.gms.auth.api.signin.GoogleSignIn: a(activity, options) = getClient(activity, options). */
package com.google.android.gms.auth.api.signin;

import android.app.Activity;

/**
 * Stand-in: the obfuscated name of com.google.android.gms.auth.api.signin.GoogleSignIn:
 * a(activity, options) = getClient(activity, options).
 */
public final class a_2 {
    private a_2() {
    }

    public static GoogleSignInClient a(Activity activity, GoogleSignInOptions options) {
        return GoogleSignIn.getClient(activity, options);
    }
}
