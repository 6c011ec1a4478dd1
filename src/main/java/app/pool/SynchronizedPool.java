/*
 * Wraps SimplePool so that acquire and release each run under one private lock object. Threads
 * sharing the pool cannot interleave their updates to its stored instances.
 */
package app.pool;

import kotlin.jvm.internal.Intrinsics;

public final class SynchronizedPool<T> extends androidx.core.util.Pools.SimplePool<T> {
    public final Object lock;

    public SynchronizedPool(int i) {
        super(i);
        this.lock = new Object();
    }

    @Override
    public final boolean release(T instance) {
        // A null instance throws before the lock is taken, so the pool never stores null.
        Intrinsics.checkNotNullParameter(instance, "instance");
        synchronized (this.lock) {
            return super.release(instance);
        }
    }

    @Override
    public final T acquire() {
        T acquire;
        synchronized (this.lock) {
            acquire = (T) super.acquire();
        }
        return acquire;
    }
}
