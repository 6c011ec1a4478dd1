/* Stand-in: the obfuscated name of com.squareup.picasso.LruCache (a final class); hands every call on to a real LruCache sized for the context. */
package ih;

import android.content.Context;
import android.graphics.Bitmap;

import com.squareup.picasso.Cache;
import com.squareup.picasso.LruCache;

/**
 * Stand-in: the obfuscated name of com.squareup.picasso.LruCache (a final class); hands every call
 * on to a real LruCache sized for the context.
 */
public final class m_2 implements Cache {
    private final LruCache cache;

    public m_2(Context context) {
        this.cache = new LruCache(context);
    }

    @Override public Bitmap get(String key) { return cache.get(key); }
    @Override public void set(String key, Bitmap bitmap) { cache.set(key, bitmap); }
    @Override public int size() { return cache.size(); }
    @Override public int maxSize() { return cache.maxSize(); }
    @Override public void clear() { cache.clear(); }
    @Override public void clearKeyUri(String uri) { cache.clearKeyUri(uri); }
}
