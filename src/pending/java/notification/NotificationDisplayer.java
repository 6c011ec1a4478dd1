/*
 * Suspending contract that takes an ie.d_2 notification and completes with a Boolean.
 */
package notification;

import kotlin.coroutines.Continuation;
import ie.d_2;

public interface NotificationDisplayer {

    Object displayNotification(d_2 notification, Continuation<? super Boolean> continuation);
}
