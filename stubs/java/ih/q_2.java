/* Stand-in: the obfuscated name of com.squareup.picasso.OkHttp3Downloader (a final class); hands every call on to a real one for the context. */
package ih;

import android.content.Context;

import com.squareup.picasso.Downloader;
import com.squareup.picasso.OkHttp3Downloader;

import java.io.IOException;

/**
 * Stand-in: the obfuscated name of com.squareup.picasso.OkHttp3Downloader (a final class); hands
 * every call on to a real one for the context.
 */
public final class q_2 implements Downloader {
    private final OkHttp3Downloader downloader;

    public q_2(Context context) {
        this.downloader = new OkHttp3Downloader(context);
    }

    @Override
    public okhttp3.Response load(okhttp3.Request request) throws IOException {
        return downloader.load(request);
    }

    @Override
    public void shutdown() {
        downloader.shutdown();
    }
}
