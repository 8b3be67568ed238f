package app.lanvoro;

/** Stand-in for kotlin-stdlib's kotlin.jvm.internal.FunctionBase under the name the code uses (getArity). */
public interface FunctionArity extends kotlin.jvm.internal.FunctionBase {
}
