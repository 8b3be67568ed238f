// Stand-in for kotlin-stdlib's kotlin.jvm.internal.FunctionBase under its renamed name.
package lambdas;

public interface FunctionBase extends kotlin.jvm.internal.FunctionBase {
}
