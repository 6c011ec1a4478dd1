/* Stand-in: the obfuscated name of com.bumptech.glide.load.engine.DiskCacheStrategy. */
package s3;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * Stand-in: the obfuscated name of com.bumptech.glide.load.engine.DiskCacheStrategy. Its
 * constants are the real strategies (a ALL, b NONE, c DATA, d RESOURCE, e AUTOMATIC, the order
 * DiskCacheStrategy declares them); each call hands on to the wrapped real strategy.
 */
public final class l_2 extends DiskCacheStrategy {
    /**
     * Each constant is a separate wrapper object, so l_2.a == DiskCacheStrategy.ALL is false even
     * though every call gives the same answer.
     */
    public static final l_2 a = new l_2(DiskCacheStrategy.ALL);
    public static final l_2 b = new l_2(DiskCacheStrategy.NONE);
    public static final l_2 c = new l_2(DiskCacheStrategy.DATA);
    public static final l_2 d = new l_2(DiskCacheStrategy.RESOURCE);
    public static final l_2 e = new l_2(DiskCacheStrategy.AUTOMATIC);

    private final DiskCacheStrategy strategy;

    private l_2(DiskCacheStrategy strategy) {
        this.strategy = strategy;
    }

    @Override
    public boolean isDataCacheable(DataSource dataSource) {
        return strategy.isDataCacheable(dataSource);
    }

    @Override
    public boolean isResourceCacheable(boolean isFromAlternateCacheKey, DataSource dataSource, EncodeStrategy encodeStrategy) {
        return strategy.isResourceCacheable(isFromAlternateCacheKey, dataSource, encodeStrategy);
    }

    @Override
    public boolean decodeCachedResource() {
        return strategy.decodeCachedResource();
    }

    @Override
    public boolean decodeCachedData() {
        return strategy.decodeCachedData();
    }
}
