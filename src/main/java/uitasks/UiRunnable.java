/*
 * Turns a connection-event number into one log line, so a socket callback can queue it on the UI
 * thread as a plain Runnable.
 */
package uitasks;

import android.util.Log;

/**
 * The UI-thread steps Main's socket callbacks post for the connection events of its order socket:
 * 9 connected, 10 a connection error, 11 disconnected. Each records the event in the log under
 * Main's tag; the screens read the socket's state themselves.
 */
public final class UiRunnable implements Runnable {
    public static final String TAG = "Main";

    public final int kind;

    public UiRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 9:
                Log.d(TAG, "order socket connected");
                break;
            case 10:
                // Only the error logs at warning level, so it stands out from the debug lines.
                Log.w(TAG, "order socket connection error");
                break;
            case 11:
                Log.d(TAG, "order socket disconnected");
                break;
            // Any other number still logs with its value: kind 12 gives "order socket event 12".
            default:
                Log.d(TAG, "order socket event " + kind);
                break;
        }
    }
}
