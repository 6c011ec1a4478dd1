/* Stand-in: the obfuscated name of com.onesignal.OneSignal (see the OneSignal stand-in), for its lazily made SDK instance a_5 (OneSignal.oneSignal$delegate), typed as dc.a_2 and handing every call on to OneSignal.getInstance(). */
package dc;

import android.content.Context;

import com.onesignal.IOneSignal;
import com.onesignal.OneSignal;
import com.onesignal.notifications.INotificationsManager;
import com.onesignal.user.IUserManager;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Stand-in: the obfuscated name of com.onesignal.OneSignal (see the OneSignal stand-in), for its
 * lazily made SDK instance a_5 (OneSignal.oneSignal$delegate), typed as dc.a_2 and handing every
 * call on to OneSignal.getInstance().
 */
public final class c_2 {
    public static final Lazy<a_2> a_5 = LazyKt.lazy(() -> new a_2() {
        private IOneSignal sdk() {
            return OneSignal.getInstance();
        }

        @Override
        public boolean isInitialized() {
            return sdk().isInitialized();
        }

        @Override
        public INotificationsManager getNotifications() {
            return sdk().getNotifications();
        }

        @Override
        public IUserManager getUser() {
            return sdk().getUser();
        }

        @Override
        public boolean initWithContext(Context context, String appId) {
            return sdk().initWithContext(context, appId);
        }
    });

    private c_2() {
    }
}
