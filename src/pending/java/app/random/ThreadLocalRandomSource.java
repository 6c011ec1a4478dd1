/*
 * Supplies RandomProvider's Random on each getRandom call by reading it from this provider's own
 * RandomHolder and casting it to Random.
 */
package app.random;

import java.util.Random;

import pi.k_2;

public final class ThreadLocalRandomSource extends RandomProvider {

    public final RandomHolder randomHolder = new RandomHolder();

    @Override
    public Random getRandom() {
        Object random = this.randomHolder.get();
        k_2.f(random, "get(...)");
        return (Random) random;
    }
}
