package R3;

/** Stand-in for kotlin-stdlib's kotlin.jvm.internal.Ref.IntRef under its short name (field element is a). */
public final class IntRef {
    public int a;

    @Override
    public String toString() {
        return String.valueOf(a);
    }
}
