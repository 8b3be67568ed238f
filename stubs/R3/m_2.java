package R3;

/** Stand-in for kotlin-stdlib's kotlin.jvm.internal.Ref.BooleanRef: R3.BooleanRef under another name. */
public final class m_2 extends BooleanRef {
}
