/*
 * Random-number base class: subclasses supply nextRawInt and nextBits, and nextInt2 builds an
 * unbiased int in [from, until) from them. DEFAULT forwards its calls to a static implementation
 * chosen once at class load: ThreadLocalRandomSource when the SDK version is known and below 34,
 * otherwise si.a_2. DEFAULT serializes as a singleton marker that resolves back to DEFAULT.
 */
package app.random;

import java.io.Serializable;

import pi.k_2;

public abstract class RandomSource {

    /**
     * The default random number generator.
     */
    public static  final DefaultRandom DEFAULT;

    public static final RandomProvider implementation;

    public static final class DefaultRandom extends RandomSource
            implements Serializable {

        /**
         * The writeReplace and readResolve pair makes deserialization return the existing DEFAULT,
         * not a new instance.
         */
        private final Object writeReplace() {
            return SerializedDefaultRandom.INSTANCE;
        }

        @Override
        public final int nextBits(int bitCount) {
            return RandomSource.implementation.nextBits(bitCount);
        }

        @Override
        public final int nextRawInt() {
            return RandomSource.implementation.nextRawInt();
        }

        @Override
        public final int nextInt2(int from, int until) {
            return RandomSource.implementation.nextInt2(from, until);
        }

        public final int nextIntBounded( int bound) {
            // This path goes through Random.nextInt(bound), which throws for a bound of zero or
            // less.
            return RandomSource.implementation.getRandom().nextInt(bound);
        }

        public static final class SerializedDefaultRandom implements Serializable {
            public static final SerializedDefaultRandom INSTANCE =
                    new SerializedDefaultRandom();

            private final Object readResolve() {
                return RandomSource.DEFAULT;
            }
        }
    }

    public abstract int nextRawInt();

    public abstract int nextBits(int bitCount);

    public int nextInt2(int from, int until) {
        if (until > from) {
            int n = until - from;
            int rnd;
            // n is positive for normal ranges. It is MIN_VALUE for a range exactly 2^31 wide, and
            // any other negative value means the width overflowed int.
            if (n > 0 || n == Integer.MIN_VALUE) {
                // Handles power-of-two widths. Example: from 10, until 18 gives n = 8, so
                // nextBits(3) yields 0 to 7 and the result is 10 to 17.
                if ((-n & n) == n) {
                    rnd = from + this.nextBits(31 - Integer.numberOfLeadingZeros(n));
                    return rnd;
                }
                int bits;
                do {
                    // bits is in [0, 2^31). bits - rnd + n - 1 overflows to negative only when
                    // bits falls in the final partial block of n values, so those draws are
                    // retried to keep low remainders from being favoured.
                    bits = this.nextRawInt() >>> 1;
                    rnd = bits % n;
                } while (bits - rnd + n - 1 < 0);
                return from + rnd;
            }
            int origin;
            do {
                // When the range is wider than int can count, raw ints are drawn until one lands
                // inside [from, until).
                rnd = this.nextRawInt();
            } while (from > rnd || rnd >= until);
            origin = rnd;
            return origin;
        }
        Integer fromValue = from;
        Integer untilValue = until;
        k_2.g(fromValue, "from");
        k_2.g(untilValue, "until");
        // Reached when until <= from. For example, from = until = 5 gives "Random range is empty:
        // [5, 5).".
        String message = "Random range is empty: [" + fromValue + ", " + untilValue + ").";
        throw new IllegalArgumentException(message.toString());
    }

    static {
        DEFAULT = new DefaultRandom();
        li.b_2.a.getClass();
        // Below SDK 34 the thread-local fallback is used.
        Integer sdkVersion = ni.a_2.a_3.a;
        // A null sdkVersion also selects si.a_2.
        implementation = sdkVersion != null && sdkVersion < 34 ?
                (RandomProvider)(new ThreadLocalRandomSource()) :
                (RandomProvider)(new si.a_2());
    }

}
