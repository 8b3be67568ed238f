package F3;

/** Stand-in for kotlin-stdlib's kotlin.collections.EmptyList under another name: F3.p_2.a. */
public final class EmptyList {
    public static final p_2 a = p_2.a;

    private EmptyList() {
    }
}
