package Q3;

/** Stand-in for kotlin-stdlib's kotlin.jvm.functions.Function1 under its short name (invoke is c); a real Function1. */
public interface l_2 extends kotlin.jvm.functions.Function1 {
    Object c(Object p1);

    @Override
    default Object invoke(Object p1) {
        return c(p1);
    }
}
