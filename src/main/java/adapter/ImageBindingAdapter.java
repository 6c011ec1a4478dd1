/*
 * Holds static entry points only. All three names end in ViewUtils.loadImage with the view and the
 * URL unchanged, so any change to how images load belongs there.
 */
package adapter;

import android.widget.ImageView;

import app.ui3.ViewUtils;

/**
 * The app's data-binding adapter for image URLs (the generated bindings call it for their imageUrl
 * attributes): loads the picture into the view with Glide.
 */
public final class ImageBindingAdapter {
    private ImageBindingAdapter() {
    }

    /**
     * Passes the URL through as given, so any handling of a null or empty URL is up to
     * ViewUtils.loadImage.
     */
    public static void loadImageUrl(ImageView imageView, String url) {
        ViewUtils.loadImage(imageView, url);
    }

    /** loadImageUrl under the name some bindings call. */
    public static void loadImage(ImageView imageView, String url) {
        loadImageUrl(imageView, url);
    }

    /** loadImageUrl under the name some bindings call. */
    public static void setImage(ImageView imageView, String url) {
        loadImageUrl(imageView, url);
    }
}
