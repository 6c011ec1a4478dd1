/* Stand-in: the obfuscated name of com.onesignal.OneSignal under a second package (see dc.c_2); a_5 is the same SDK instance. */
package session;

import kotlin.Lazy;

/**
 * Stand-in: the obfuscated name of com.onesignal.OneSignal under a second package (see dc.c_2);
 * a_5 is the same SDK instance.
 */
public final class c_2 {
    public static final Lazy<dc.a_2> a_5 = dc.c_2.a_5;

    private c_2() {
    }
}
