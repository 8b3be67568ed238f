/*
 * RandomProvider that gives each calling thread its own Random, created on that thread's first
 * getRandom call.
 */
package random;

import R3.h_2;

import java.util.Random;

public final class ThreadLocalRandomProvider extends RandomProvider {
    public final ThreadLocalFactory randomHolder = new ThreadLocalFactory(0);

    @Override
    public final Random getRandom() {
        Object random = randomHolder.get();
        h_2.e(random, "get(...)");
        return (Random) random;
    }
}
