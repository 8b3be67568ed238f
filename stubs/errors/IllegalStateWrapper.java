package errors;

/**
 * Stand-in for kotlin-stdlib's kotlin.NoWhenBranchMatchedException under the name the code uses (merged exceptions: an int kind).
 */
public final class IllegalStateWrapper extends kotlin.NoWhenBranchMatchedException {
    public IllegalStateWrapper(int kind) {
        super();
    }
}
