/*
 * Event notifier for trigger handlers that also answers questions about a message's triggers. It
 * checks whether they are met, whether they match a given string collection, and whether they are
 * all dynamic.
 */
package app.triggers;

import com.onesignal.common.events.IEventNotifier;
import com.onesignal.inAppMessages.internal.a_2;

import java.util.Collection;

public interface TriggerController extends IEventNotifier {
    @Override
    void subscribe(Object handler);

    @Override
    void unsubscribe(Object handler);

    boolean evaluateMessageTriggers(a_2 oSInAppMessage);

    boolean isTriggerOnMessage(a_2 oSInAppMessage, Collection<String> collection);

    @Override
    boolean getHasSubscribers();

    boolean messageHasOnlyDynamicTriggers(a_2 oSInAppMessage);
}
