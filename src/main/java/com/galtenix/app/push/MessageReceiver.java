/*
 * Receiver that reacts only to the SMS_RECEIVED broadcast action and pulls the SmsMessage array
 * out of that intent.
 */
package com.galtenix.app.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.provider.Telephony;
import android.telephony.SmsMessage;

public final class MessageReceiver extends BroadcastReceiver
{
    public final void onReceive(Context context, Intent intent)
    {
        // A null intent gives a null action, which fails the equals check below, so nothing runs.
        String action = intent != null ? intent.getAction() : null;

        if ("android.provider.Telephony.SMS_RECEIVED".equals(action)) {
            SmsMessage messagesFromIntent[] = Telephony.Sms.Intents.getMessagesFromIntent(intent);

            // The received messages are read but not processed.
            for (SmsMessage smsMessage : messagesFromIntent) {
            }
        }
    }
}
