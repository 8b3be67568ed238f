package R3;

/** Stand-in for kotlin-stdlib's kotlin.jvm.internal.Ref.ObjectRef: R3.o_2 under another name. */
public final class ObjectRef extends o_2 {
}
