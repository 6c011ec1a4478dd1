/* Stand-in: the obfuscated name of com.journeyapps.barcodescanner.camera.CameraInstance, as a view of a real one: field a is the camera instance, h a handler on the main looper (the instance's mainHandler is private). */
package rb;

import android.os.Handler;
import android.os.Looper;

import com.journeyapps.barcodescanner.camera.CameraInstance;

/**
 * Stand-in: the obfuscated name of com.journeyapps.barcodescanner.camera.CameraInstance, as a view
 * of a real one: field a is the camera instance, h a handler on the main looper (the instance's
 * mainHandler is private).
 */
public final class d_2 {
    public final CameraInstance a;
    public final Handler h = new Handler(Looper.getMainLooper());

    public d_2(CameraInstance instance) {
        this.a = instance;
    }
}
