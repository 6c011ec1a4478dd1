/*
 * Watches device orientation events. When the display rotation differs from the one stored in
 * OrientationState, it records the new value and posts a b_2 onto the callback owner's f with a
 * 250 ms delay.
 */
package scanner.decode;

import android.content.Context;
import android.view.OrientationEventListener;
import android.view.WindowManager;

import com.journeyapps.barcodescanner.a_2$c;

public final class OrientationTracker extends OrientationEventListener {
    public final OrientationState state;

    public OrientationTracker(OrientationState state, Context context) {
        super(context, 3);
        this.state = state;
    }

    public final void onOrientationChanged(int orientation) {
        WindowManager windowManager = this.state.windowManager;
        StoresHomeCallback callback = this.state.callback;
        // Nothing happens until both windowManager and callback are set. The callback must be an
        // a_2$c, or the cast throws ClassCastException. The orientation angle itself is not used.
        if (windowManager != null && callback != null) {
            int rotation = windowManager.getDefaultDisplay().getRotation();
            if (rotation != this.state.rotation) {
                this.state.rotation = rotation;
                a_2$c previewCallback = (a_2$c) callback;
                previewCallback.this$0.f.postDelayed(new com.journeyapps.barcodescanner.b_2(previewCallback), 250L);
            }
        }
    }
}
