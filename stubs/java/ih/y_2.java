/* Stand-in: the obfuscated name of com.squareup.picasso.Stats (package-private); Picasso.Builder makes its own, so this only holds the cache it was given. */
package ih;

/**
 * Stand-in: the obfuscated name of com.squareup.picasso.Stats (package-private); Picasso.Builder
 * makes its own, so this only holds the cache it was given.
 */
public class y_2 {
    public final m_2 cache;

    /**
     * Counts nothing, unlike Picasso's Stats.
     */
    public y_2(m_2 cache) {
        this.cache = cache;
    }
}
