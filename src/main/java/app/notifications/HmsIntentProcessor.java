/*
 * Java view of a Kotlin suspend handler that reacts to an opened notification for an activity. The
 * Continuation receives the coroutine's result.
 */
package app.notifications;

import android.app.Activity;
import android.content.Intent;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface HmsIntentProcessor {
    Object handleHMSNotificationOpenIntent(Activity activity, Intent intent, Continuation<? super Unit> continuation);
}
