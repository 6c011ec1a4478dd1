/*
 * Store of SessionModel objects that passes its parent a j_2 built from SessionFactory.INSTANCE,
 * the name "session" and the given preferences.
 */
package app.session;

import app.preferences.Preferences;
import com.onesignal.common.modeling.j_2;
import com.onesignal.common.modeling.k_2;

public final class SessionStore extends k_2<SessionModel> {
    public SessionStore(Preferences prefs) {
        super(new j_2<>(SessionFactory.INSTANCE, "session", prefs));
        pi.k_2.g(prefs, "prefs");
    }

    public static final class SessionFactory extends pi.l_2<SessionModel> implements oi.a_2<SessionModel> {
        public static final SessionFactory INSTANCE = new SessionFactory();

        public SessionFactory() {
            super(0);
        }

        /**
         * Returns a fresh SessionModel on every call.
         */
        @Override
        public final SessionModel invoke() {
            return new SessionModel();
        }
    }
}
