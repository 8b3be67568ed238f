/*
 * Base for function lambdas that stores its arity and renders itself through its class's first
 * generic interface.
 */
package app.lanvoro;

import java.io.Serializable;

public abstract class LambdaBase extends kotlin.jvm.internal.Lambda implements FunctionArity, Serializable {
    public final int arity;

    public LambdaBase(int arity) {
        super(arity);
        this.arity = arity;
    }

    @Override
    public final int getArity() {
        return this.arity;
    }

    @Override
    public final String toString() {
        ReflectionSupport.factory.getClass();
        // The concrete subclass must declare at least one interface;
        // "kotlin.jvm.functions.Function1<...>" loses its 21-character prefix and becomes
        // "Function1<...>".
        String obj = getClass().getGenericInterfaces()[0].toString();
        if (obj.startsWith("kotlin.jvm.functions.")) {
            obj = obj.substring(21);
        }
        NullChecks.checkValue(obj, "renderLambdaToString(...)");
        return obj;
    }
}
