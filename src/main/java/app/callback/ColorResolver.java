package app.callback;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

import androidx.core.content.ContextCompat;

/** Small helpers that need the API level taken into account. */
public final class ColorResolver {
    private ColorResolver() {
    }

    /**
     * Registers a receiver for broadcasts sent by other apps (Play services' SMS consent), which
     * API 34 requires to be marked exported.
     */
    public static void registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        ContextCompat.registerReceiver(context, receiver, filter, ContextCompat.RECEIVER_EXPORTED);
    }

    /** The color of a color resource. */
    public static int resolveColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }
}
