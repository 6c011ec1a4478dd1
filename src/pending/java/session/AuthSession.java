/*
 * Contract for a login session: credential login, notifications, the current user and
 * initialisation from a Context.
 */
package session;

import android.content.Context;

import notification.Notifications;

import user.SessionUser;

public interface AuthSession {

    void login(final String email, final String password) throws Exception;

    Notifications getNotifications();

    SessionUser getUser();

    boolean initWithContext(Context context, String development);
}
