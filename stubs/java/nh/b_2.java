/** Stand-in: the obfuscated name of dagger.internal.DoubleCheck (a = provider); hands on to it. */
package nh;

import dagger.internal.DoubleCheck;

public final class b_2 {
    private b_2() {
    }

    /** DoubleCheck.provider: the result caches the first value of delegate. */
    public static <T> f_2<T> a(javax.inject.Provider<T> delegate) {
        if (delegate instanceof b_2.Cached) {
            return (f_2<T>) delegate;
        }
        return new Cached<>(DoubleCheck.provider(delegate));
    }

    /** The real DoubleCheck seen as an f_2. */
    private static final class Cached<T> implements f_2<T> {
        private final javax.inject.Provider<T> doubleCheck;

        Cached(javax.inject.Provider<T> doubleCheck) {
            this.doubleCheck = doubleCheck;
        }

        @Override
        public T get() {
            return doubleCheck.get();
        }
    }
}
