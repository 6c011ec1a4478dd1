/* Stand-in: the obfuscated name of com.squareup.picasso.Picasso, whose constructor is package-private: this one builds a real Picasso through Picasso.Builder from the parts the code hands in (downloader and memory cache of the ... */
package ih;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Request;

/**
 * Stand-in: the obfuscated name of com.squareup.picasso.Picasso, whose constructor is
 * package-private: this one builds a real Picasso through Picasso.Builder from the parts the code
 * hands in (downloader and memory cache of the dispatcher; request transformer). Field n is the
 * shared instance (Picasso.singleton), m the main-thread handler (Picasso.HANDLER).
 */
public class r_2 {
    public static volatile r_2 n;
    public static final Handler m = new Handler(Looper.getMainLooper());

    public final Picasso picasso;

    /**
     * Unlike Picasso's own constructor, stats is ignored, and any null part (dispatcher,
     * downloader, executor, cache, transformer) leaves the Builder's default in place.
     */
    public r_2(Context context, h_2 dispatcher, m_2 cache, d_2 transformer, y_2 stats) {
        Picasso.Builder builder = new Picasso.Builder(context);
        if (dispatcher != null && dispatcher.downloader != null) {
            builder.downloader(dispatcher.downloader);
        }
        if (dispatcher != null && dispatcher.executor != null) {
            builder.executor(dispatcher.executor);
        }
        if (cache != null) {
            builder.memoryCache(cache);
        }
        if (transformer != null) {
            builder.requestTransformer(transformer);
        }
        this.picasso = builder.build();
    }

    /** load(uri) */
    public v_2 load(Uri uri) {
        return new v_2(this, uri);
    }

    /** Stand-in: the obfuscated name of Picasso.RequestTransformer; a = IDENTITY. */
    public interface d_2 extends Picasso.RequestTransformer {
        d_2 a = request -> request;

        @Override
        Request transformRequest(Request request);
    }
}
