package R3;

/** Stand-in for kotlin-stdlib's kotlin.jvm.internal.Ref.BooleanRef under its short name (field element is a). */
public class BooleanRef {
    public boolean a;

    @Override
    public String toString() {
        return String.valueOf(a);
    }
}
