/*
 * Contract for handling a notification's JSON payload as a Kotlin suspend call, which takes a
 * Continuation and returns its result as Object.
 */
package app.notification;

import android.content.Context;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import org.json.JSONObject;

public interface NotificationDataProcessor {
    Object processNotificationData(Context context, int number, JSONObject json, boolean flag, long value, Continuation<? super Unit> continuation);
}
