package runtime;

/** Stand-in for kotlin-stdlib's kotlin.jvm.internal.Ref.ObjectRef under the code's name (field element is value). */
public final class ObjectHolder {
    public Object value;

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
