/*
 * Receives Picasso's result for each load: success needs no work, and a failure is logged at
 * warning level together with its exception.
 */
package app.image;

import android.util.Log;

import com.squareup.picasso.Callback;

/**
 * Picasso callback of the filter icons: a failed load is logged, and the error drawable set on
 * the request stays in place.
 */
public final class ImageLoadListener implements Callback {
    private static final String TAG = "ImageLoadListener";

    @Override
    public void onSuccess() {
    }

    @Override
    public void onError(Exception e) {
        Log.w(TAG, "Image failed to load", e);
    }
}
