/*
 * Abstract source of a Random; each subclass decides how getRandom obtains it.
 */
package random;

import java.util.Random;

public abstract class RandomProvider extends RandomSupplier
{
    public abstract Random getRandom();

    public RandomProvider()
    {
        super(0);
    }
}
