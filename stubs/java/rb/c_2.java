/* Stand-in: the obfuscated name of the Runnable in CameraInstance.requestPreview: it asks the camera for the next preview frame for the callback. */
package rb;

/**
 * Stand-in: the obfuscated name of the Runnable in CameraInstance.requestPreview: it asks the
 * camera for the next preview frame for the callback.
 */
public final class c_2 implements Runnable {
    private final d_2 camera;
    private final l_2 callback;

    public c_2(d_2 camera, l_2 callback) {
        this.camera = camera;
        this.callback = callback;
    }

    @Override
    public void run() {
        camera.a.requestPreview(callback);
    }
}
