/* Stand-in: the obfuscated name of com.squareup.picasso.PicassoExecutorService (package-private): the same three-thread pool, handed to Picasso.Builder.executor. */
package ih;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in: the obfuscated name of com.squareup.picasso.PicassoExecutorService (package-private):
 * the same three-thread pool, handed to Picasso.Builder.executor.
 */
public class t_2 extends ThreadPoolExecutor {
    public t_2() {
        // Fixed three threads and a first-in-first-out queue; Picasso's own pool orders by
        // priority and resizes with the network type.
        super(3, 3, 0, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<>());
    }
}
