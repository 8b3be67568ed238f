package Q3;

/** Stand-in for kotlin-stdlib's kotlin.jvm.functions.Function3 under its short name (invoke is g); a real Function3. */
public interface q_2 extends kotlin.jvm.functions.Function3 {
    Object g(Object p1, Object p2, Object p3);

    @Override
    default Object invoke(Object p1, Object p2, Object p3) {
        return g(p1, p2, p3);
    }
}
