package app.notification;

import android.content.Context;

import ci.m_2;

import app.coroutines.context.d_2;

import org.json.JSONObject;

public interface NotificationDataProcessor {
    Object processNotificationData(Context context, int number, JSONObject json, boolean flag, long value, d_2<? super m_2> continuation);
}
