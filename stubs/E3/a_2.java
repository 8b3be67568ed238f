package E3;

/** Stand-in for kotlin-stdlib's kotlin.NoWhenBranchMatchedException under its R8 name (R8 merged exceptions: an int kind). */
public final class a_2 extends kotlin.NoWhenBranchMatchedException {
    public a_2(int kind) {
        super();
    }
}
