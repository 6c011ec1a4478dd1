/*
 * Session contract that adds getStartTime to the subscriber methods of its parent interface.
 */
package app.session;

public interface SessionState extends com.onesignal.common.events.d_2 {

    @Override
    boolean getHasSubscribers();

    long getStartTime();

    @Override
    void subscribe(Object eventHandler);

    @Override
    void unsubscribe(Object eventHandler);
}
