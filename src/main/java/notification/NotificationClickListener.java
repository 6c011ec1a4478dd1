/*
 * Turns a notification tap into an intent for Main. orderIdOf searches the notification's
 * additional data for a digits-only order id, and mainIntent packs that id as an extra. onClick
 * then starts the intent from the application context. Both helpers are public and static, so
 * other code can build the same intent.
 */
package notification;

import android.content.Context;
import android.content.Intent;

import com.galtenix.app.OrderReady;
import com.galtenix.app.ui.activity.Main;
import com.onesignal.notifications.INotification;
import com.onesignal.notifications.INotificationClickEvent;
import com.onesignal.notifications.INotificationClickListener;

import org.json.JSONObject;

/**
 * Handles a tap on a push notification: Main is brought to the front and, when the notification's
 * data names an order, that order opens there. The order id travels as the intent extra
 * push_order_id (the key the order reminder uses too), so it stays pending in the intent until
 * Main is up and reads it. It is registered with OneSignal by OnCreateCoroutine and is also the
 * fifth key of the app-level injector map, whose injector sets nothing.
 */
public final class NotificationClickListener implements INotificationClickListener {
    /** Intent extra of Main: the id of the order to open, as a string. */
    public static final String ORDER_ID_EXTRA = "push_order_id";

    /** The keys under which a notification's additional data may carry the order id. */
    private static final String[] ORDER_ID_KEYS = {"orderId", "order_id", ORDER_ID_EXTRA};

    @Override
    public void onClick(INotificationClickEvent event) {
        Context context = OrderReady.appContext;
        // When OrderReady.appContext is null, the tap does nothing and no activity starts.
        if (context == null) {
            return;
        }
        context.startActivity(mainIntent(context, orderIdOf(event.getNotification())));
    }

    /**
     * The intent that shows Main; an existing Main is reused (it receives the intent through
     * onNewIntent) and gets the order id when there is one.
     */
    public static Intent mainIntent(Context context, String orderId) {
        Intent intent = new Intent(context, Main.class);
        // Starting an activity from a non-activity context such as the application context
        // requires FLAG_ACTIVITY_NEW_TASK. REORDER_TO_FRONT moves a Main already in the task
        // forward instead of stacking a second one.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // With no id, no extra is added, so Main finds no order pending.
        if (orderId != null) {
            intent.putExtra(ORDER_ID_EXTRA, orderId);
        }
        return intent;
    }

    /**
     * The order id named by the notification's additional data, or null when it names none (an
     * empty or non-numeric value counts as none).
     */
    public static String orderIdOf(INotification notification) {
        JSONObject data = notification == null ? null : notification.getAdditionalData();
        if (data == null) {
            return null;
        }
        for (String key : ORDER_ID_KEYS) {
            // optString turns a numeric JSON value into text (42 becomes "42") and gives "" for a
            // missing key.
            String value = data.optString(key, "").trim();
            // Keys are tried in ORDER_ID_KEYS order, and the first digits-only value wins. For
            // {"orderId":"abc","order_id":" 17 "}, the result is "17". Values such as "-5" or
            // "4.0" are skipped.
            if (!value.isEmpty() && value.matches("\\d+")) {
                return value;
            }
        }
        return null;
    }
}
