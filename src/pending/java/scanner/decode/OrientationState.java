/*
 * State that OrientationTracker reads and updates: window manager, callback, listener and the last
 * display rotation.
 */
package scanner.decode;

import android.view.WindowManager;

public final class OrientationState {
    public WindowManager windowManager;
    public StoresHomeCallback callback;
    public OrientationTracker orientationListener;
    public int rotation;
}
