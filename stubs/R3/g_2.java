package R3;

/**
 * Stand-in for kotlin-stdlib's kotlin.jvm.internal.FunctionBase under its short name: b() is getArity.
 */
public interface g_2 {
    int b();
}
