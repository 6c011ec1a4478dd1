/* Stand-in: the obfuscated name of com.bumptech.glide.request.RequestListener, with the shortened callbacks the code implements: a(resource) for onResourceReady and b() for onLoadFailed. */
package i4;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Stand-in: the obfuscated name of com.bumptech.glide.request.RequestListener, with the shortened
 * callbacks the code implements: a(resource) for onResourceReady and b() for onLoadFailed. Both
 * return false, so Glide still sets the resource or error on the target.
 */
public interface d_2<R> extends RequestListener<R> {
    void a(Object resource);

    void b();

    @Override
    default boolean onResourceReady(R resource, Object model, Target<R> target, DataSource dataSource, boolean isFirstResource) {
        a(resource);
        return false;
    }

    @Override
    default boolean onLoadFailed(GlideException e, Object model, Target<R> target, boolean isFirstResource) {
        b();
        return false;
    }
}
