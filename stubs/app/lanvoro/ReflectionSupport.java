package app.lanvoro;

/** Stand-in for kotlin-stdlib's kotlin.jvm.internal.Reflection under the name the code uses: its factory. */
public final class ReflectionSupport {
    public static final kotlin.jvm.internal.ReflectionFactory factory = new kotlin.jvm.internal.ReflectionFactory();

    private ReflectionSupport() {
    }
}
