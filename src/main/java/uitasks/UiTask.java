/*
 * Logs one socket event number as a Runnable, under UiRunnable's tag so both classes' lines filter
 * together.
 */
package uitasks;

import android.util.Log;

/**
 * A UI-thread step Main's socket callbacks post: 7 is the order socket's requestFailed event (the
 * backend refused an emitted request, for example an orderRequest for an order that is not the
 * customer's). It is recorded in the log under Main's tag.
 */
public final class UiTask implements Runnable {
    public final int kind;

    public UiTask(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 7) {
            Log.w(UiRunnable.TAG, "order socket request failed");
        } else {
            // Any other kind logs at debug with its number, for example "order socket task 3".
            Log.d(UiRunnable.TAG, "order socket task " + kind);
        }
    }
}
