/*
 * Filters incoming broadcasts down to SMS consent results and passes them to one settable
 * listener. onReceive checks the action, reads the Status extra, and maps its status code to
 * onResult or onCancel. The listener must be set before the broadcast arrives, or the event is
 * dropped.
 */
package helpers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

/**
 * Receives the SMS User Consent broadcast (SmsRetriever.SMS_RETRIEVED_ACTION) that Play services
 * sends once an SMS arrives after startSmsUserConsent. On success it hands the consent intent to
 * the listener, which starts it for a result; the result then carries the message. On a timeout
 * the listener is told to cancel.
 */
public class ActivityResultHelper extends BroadcastReceiver {
    public ResultListener listener;

    /** Told of the consent intent, or of the wait having timed out. */
    public interface ResultListener {
        /**
         * By default onResult forwards to onIntent, so a listener may override either one;
         * onCancel has no default and must be implemented.
         */
        default void onResult(Intent intent) {
            onIntent(intent);
        }

        default void onIntent(Intent intent) {
        }

        void onCancel();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || !SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction())) {
            return;
        }
        Bundle extras = intent.getExtras();
        Object status = extras != null ? extras.get(SmsRetriever.EXTRA_STATUS) : null;
        // A missing extras bundle, or a status extra of another type, ends the handling here
        // without telling the listener.
        if (!(status instanceof Status)) {
            return;
        }
        ResultListener resultListener = this.listener;
        if (resultListener == null) {
            return;
        }
        // Status codes other than success and timeout fall to the default branch and reach no
        // listener method.
        switch (((Status) status).getStatusCode()) {
            case CommonStatusCodes.SUCCESS:
                resultListener.onResult((Intent) extras.getParcelable(SmsRetriever.EXTRA_CONSENT_INTENT));
                break;
            case CommonStatusCodes.TIMEOUT:
                resultListener.onCancel();
                break;
            default:
                break;
        }
    }
}
