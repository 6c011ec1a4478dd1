/*
 * Java view of a Kotlin suspend function that processes an intent using only a Context, resuming
 * through the given Continuation.
 */
package app.notifications;

import android.content.Context;
import android.content.Intent;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface IntentProcessor {
    Object processFromContext(Context context, Intent intent, Continuation<? super Unit> continuation);
}
