package app.di;

import app.session.Session;

public final class MessageInjector implements mh.a_2 {
    public MessageInjector() {
    }

    @Override
    public final void d(Object obj) {
        // Only the cast runs; a Session gets no fields set here.
        Session session = (Session) obj;
    }
}
