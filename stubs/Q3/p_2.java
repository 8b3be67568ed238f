package Q3;

/** Stand-in for kotlin-stdlib's kotlin.jvm.functions.Function2 under its short name (invoke is d); a real Function2. */
public interface p_2 extends kotlin.jvm.functions.Function2 {
    Object d(Object p1, Object p2);

    @Override
    default Object invoke(Object p1, Object p2) {
        return d(p1, p2);
    }
}
