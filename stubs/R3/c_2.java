package R3;

import java.io.Serializable;

/**
 * Stand-in for kotlin-stdlib's kotlin.jvm.internal.CallableReference (the base of function references)
 * under its short name: b the bound receiver, d the name, e_3 the JVM signature, a the reflected callable
 * (filled on first use), f() the owner, e() computes the reflected callable.
 */
public abstract class c_2 implements X3.a_2, Serializable {
    public final Object b;
    public final Class c;
    public final String d;
    public final String e_3;
    public final boolean isTopLevel;
    public transient X3.a_2 a;

    protected c_2(Object receiver, Class owner, String name, String signature, boolean isTopLevel) {
        this.b = receiver;
        this.c = owner;
        this.d = name;
        this.e_3 = signature;
        this.isTopLevel = isTopLevel;
    }

    public abstract X3.a_2 e();

    public Object f() {
        return c;
    }
}
