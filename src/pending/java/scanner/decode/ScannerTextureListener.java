/*
 * Passes TextureView surface sizes to its a_2 owner: both availability and size changes store a
 * new Size in owner.s and call owner.g().
 */
package scanner.decode;

import android.graphics.SurfaceTexture;
import android.view.TextureView;

public final class ScannerTextureListener implements TextureView.SurfaceTextureListener {

    public final com.journeyapps.barcodescanner.a_2 owner;

    public ScannerTextureListener(com.journeyapps.barcodescanner.a_2 owner) {
        this.owner = owner;
    }

    public final void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        this.onSurfaceTextureSizeChanged(surfaceTexture, width, height);
    }

    /**
     * Returning false means TextureView leaves releasing the SurfaceTexture to the app.
     */
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        return false;
    }

    public final void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
        this.owner.s = new Size(width, height);
        this.owner.g();
    }

    public final void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }
}
