package Q3;

/** Stand-in for kotlin-stdlib's kotlin.jvm.functions.Function0 under its short name (invoke is a); a real Function0. */
public interface a_2 extends kotlin.jvm.functions.Function0 {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
