/* Stand-in: the obfuscated name of com.journeyapps.barcodescanner.camera.PreviewCallback: a() = onPreviewError; onPreview hands the frame to b(frame), which does nothing unless overridden. */
package rb;

import com.journeyapps.barcodescanner.SourceData;
import com.journeyapps.barcodescanner.camera.PreviewCallback;

/**
 * Stand-in: the obfuscated name of com.journeyapps.barcodescanner.camera.PreviewCallback:
 * a() = onPreviewError; onPreview hands the frame to b(frame), which does nothing unless
 * overridden.
 */
public interface l_2 extends PreviewCallback {
    void a();

    default void b(SourceData frame) {
    }

    @Override
    default void onPreview(SourceData frame) {
        b(frame);
    }

    @Override
    default void onPreviewError(Exception e) {
        a();
    }
}
