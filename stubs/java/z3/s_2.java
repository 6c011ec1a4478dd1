/* Stand-in: the obfuscated name of com.bumptech.glide.load.resource.bitmap.RoundedCorners (a final class) with the radius R8 folded into the no-argument constructor; hands every call on to a real RoundedCorners. */
package z3;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import java.security.MessageDigest;

/**
 * Stand-in: the obfuscated name of com.bumptech.glide.load.resource.bitmap.RoundedCorners (a
 * final class) with the radius R8 folded into the no-argument constructor; hands every call on
 * to a real RoundedCorners.
 */
public final class s_2 implements p3.l_2<Bitmap> {
    /** Corner radius in pixels. */
    public static final int RADIUS = 16;

    private final RoundedCorners corners = new RoundedCorners(RADIUS);

    @Override
    public Resource<Bitmap> transform(Context context, Resource<Bitmap> resource, int outWidth, int outHeight) {
        return corners.transform(context, resource, outWidth, outHeight);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        corners.updateDiskCacheKey(messageDigest);
    }

    @Override
    public boolean equals(Object o) {
        // Equal only to another s_2, never to a RoundedCorners of the same radius, though both
        // write the same cache key.
        return o instanceof s_2;
    }

    @Override
    public int hashCode() {
        return corners.hashCode();
    }
}
