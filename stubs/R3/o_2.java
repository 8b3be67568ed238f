package R3;

/** Stand-in for kotlin-stdlib's kotlin.jvm.internal.Ref.ObjectRef under its short name (field element is a). */
public class o_2 {
    public Object a;

    @Override
    public String toString() {
        return String.valueOf(a);
    }
}
