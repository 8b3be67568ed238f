// Stand-in for kotlin-stdlib's kotlin.random.jdk8.PlatformThreadLocalRandom (short name V3.a_2): hands on to
// java.util.concurrent.ThreadLocalRandom.current(), as the library class does.
package V3;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class a_2 extends random.RandomProvider {
    @Override
    public Random getRandom() {
        return ThreadLocalRandom.current();
    }
}
