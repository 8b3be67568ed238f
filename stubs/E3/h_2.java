package E3;

/** Stand-in for kotlin-stdlib's kotlin.Unit under its R8 name: a is the real Unit.INSTANCE. */
public final class h_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private h_2() {
    }
}
