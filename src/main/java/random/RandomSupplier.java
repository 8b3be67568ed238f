/*
 * Holds the process-wide RandomProvider, which the static initializer picks once from N3.a_2.a.
 */
package random;

public abstract class RandomSupplier
{
    public static final RandomProvider provider;
    static
    {
        Integer sdkInt = N3.a_2.a;
        // A non-null value below 34 selects ThreadLocalRandomProvider; null or 34 and above
        // selects V3.a_2.
        if (sdkInt != null && sdkInt.intValue() < 34)
        {
            provider = new ThreadLocalRandomProvider();//线程安全的随机数产生器
        }
        else
        {
            provider = new V3.a_2();
        }
    }

    public RandomSupplier()
    {
    }

    public RandomSupplier(int i)
    {
    }
}
