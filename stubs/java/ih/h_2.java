/* Stand-in: the obfuscated name of com.squareup.picasso.Dispatcher (package-private); Picasso makes its own dispatcher, so this holds the parts (executor, downloader, cache) that the r_2 constructor hands to Picasso.Builder. */
package ih;

import android.content.Context;
import android.os.Handler;

import com.squareup.picasso.Downloader;

import java.util.concurrent.ExecutorService;

/**
 * Stand-in: the obfuscated name of com.squareup.picasso.Dispatcher (package-private); Picasso
 * makes its own dispatcher, so this holds the parts (executor, downloader, cache) that the
 * r_2 constructor hands to Picasso.Builder.
 */
public class h_2 {
    public final Context context;
    public final ExecutorService executor;
    /**
     * Only the executor and downloader reach the Picasso that r_2 builds; this handler, the
     * context, cache and stats do not.
     */
    public final Handler mainHandler;
    public final Downloader downloader;
    public final m_2 cache;
    public final y_2 stats;

    public h_2(Context context, ExecutorService executor, Handler mainHandler, Downloader downloader, m_2 cache, y_2 stats) {
        this.context = context;
        this.executor = executor;
        this.mainHandler = mainHandler;
        this.downloader = downloader;
        this.cache = cache;
        this.stats = stats;
    }
}
