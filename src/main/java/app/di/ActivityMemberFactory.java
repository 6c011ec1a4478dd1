/*
 * For a NotificationClickListener, a() returns a new MessageInjector; null throws
 * NullPointerException and any other type throws ClassCastException.
 */
package app.di;

import notification.NotificationClickListener;

import java.util.Objects;

public final class ActivityMemberFactory implements mh.a_2.a_3 {

    @Override
    public final mh.a_2 a(Object obj) {
        Objects.requireNonNull((NotificationClickListener) obj);

        return new MessageInjector();
    }
}
