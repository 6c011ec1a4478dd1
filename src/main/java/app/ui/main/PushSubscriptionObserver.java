/*
 * Reacts to the result of a push subscription request for one token. invoke reads the Resource
 * status and treats a null resource as having no status. On ERROR it starts a PushTokenCoroutine
 * for the same activity and token through ck.a_2.h0. On SUCCESS it saves the token in the session
 * preferences and shows a confirmation message; any other status does nothing.
 */
package app.ui.main;

import android.content.SharedPreferences;

import com.galtenix.app.ui.activity.Main;
import com.galtenix.app.vo.Resource;
import com.galtenix.app.vo.Status;

import session.SessionManager;
import app.ui3.AlertDialogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import yi.e1_2;
import yi.s0_2;

public final class PushSubscriptionObserver extends Lambda implements Function1
{
    public final Main activity;
    public final String token;

    public PushSubscriptionObserver(final Main activity, final String token) {
        super(1);
        this.token = token;
        this.activity = activity;
    }

    public final Object invoke(final Object value) {
        final Resource resource = (Resource)value;
        Status status;
        if (resource != null) {
            status = resource.getStatus();
        }
        else {
            status = null;
        }

        final Main activity = this.activity;
        final String token = this.token;
        if (status != null) {
            // Only ERROR and SUCCESS have cases; every other status falls to default and is
            // ignored.
            switch (status) {
                default: {
                    break;
                }
                case ERROR: {
                    final e1_2 scope = e1_2.d;
                    final fj.c_2 dispatcher = s0_2.a;
                    ck.a_2.h0(
                            scope,
                            dj.q_2.a,
                            new PushTokenCoroutine(activity, token, null),
                            2
                    );
                    break;
                }
                case SUCCESS: {
                    final SessionManager sessionManager = SessionManager.INSTANCE;
                    // String.valueOf turns a null token into the text "null", and that text is
                    // what gets stored.
                    final String tokenText = String.valueOf(token);
                    sessionManager.getClass();
                    final SharedPreferences.Editor editor = SessionManager.editor;
                    editor.putString(SessionManager.TOKEN_KEY, tokenText);
                    // apply() updates the in-memory preferences at once and writes them to disk in
                    // the background.
                    editor.apply();
                    AlertDialogs.showMessage(
                            activity,
                            "",
                            "You've successfully subscribed to push notifications!",
                            null,
                            12
                    );
                    break;
                }
            }
        }

        return Unit.INSTANCE;
    }
}
