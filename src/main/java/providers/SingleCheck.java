/*
 * Caches the first result of a wrapped factory's get and returns it on every later call, using a
 * sentinel and double-checked locking.
 */
package providers;

public final class SingleCheck<T> implements Provider<T> {
    public static final Object UNINITIALIZED = new Object();
    public volatile Provider<T> factory;
    public volatile Object instance;

    public static <T> Provider<T> of(Factory<T> factory) {
        if ((Object) factory instanceof SingleCheck) {
            return factory;
        }
        SingleCheck<T> singleCheck = new SingleCheck<>();
        // Because UNINITIALIZED is a private sentinel, a factory that returns null still has that
        // null cached.
        singleCheck.instance = UNINITIALIZED;
        singleCheck.factory = factory;
        return singleCheck;
    }

    // Double-checked lazy creation of the single instance
    @Override
    public final T get() {
        T t = (T) this.instance;
        Object obj = UNINITIALIZED;
        if (t == obj) {
            synchronized (this) {
                t = (T) this.instance;
                if (t == obj) {
                    t = this.factory.get();
                    // Re-reading catches a reentrant nested get on this thread that already stored
                    // a value; the same object is accepted, a different one throws.
                    Object obj2 = this.instance;
                    if (obj2 == obj || obj2 == t) {
                        this.instance = t;
                        this.factory = null;
                    } else {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + this.instance + " & " + ((Object) t) + ". This is likely due to a circular dependency.");
                    }
                }
            }
        }
        return t;
    }
}
