package app.core;

/**
 * Stand-in for kotlin-stdlib's kotlin.Pair under a renamed name (Pair is final): first and second.
 */
public final class IntentParam {
    public final Object first;
    public final Object second;

    public IntentParam(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
