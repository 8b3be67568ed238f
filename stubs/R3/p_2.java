package R3;

/**
 * Stand-in for kotlin-stdlib's kotlin.jvm.internal.Reflection under its short name: a is its reflection
 * factory (without kotlin-reflect, references reflect to themselves).
 */
public final class p_2 {
    public static final p_2 a = new p_2();

    private p_2() {
    }
}
