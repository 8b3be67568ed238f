package R3;

/** Stand-in for kotlin-stdlib's kotlin.jvm.internal.Lambda under its R8 name: the real Lambda, same constructor. */
public abstract class i_2 extends kotlin.jvm.internal.Lambda {
    public i_2(int arity) {
        super(arity);
    }
}
