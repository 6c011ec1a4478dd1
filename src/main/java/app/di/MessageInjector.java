/*
 * Returned by ActivityMemberFactory; d() only casts its argument to NotificationClickListener and
 * assigns nothing.
 */
package app.di;

import notification.NotificationClickListener;

public final class MessageInjector implements mh.a_2 {
    public MessageInjector() {
    }

    @Override
    public final void d(Object obj) {
        NotificationClickListener session = (NotificationClickListener) obj;
    }
}
