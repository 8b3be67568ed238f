/*
 * Holds the identity of a callable reference (owner object, owner class, name, signature and a
 * top-level flag) and a slot for its reflected form. Subclasses supply that form through
 * computeReflected, and createFallbackClass gives them a container to compare by when it is
 * absent.
 */
package app.lanvoro;

import java.io.Serializable;

import reflection.ReflectionCallable;

public abstract class CallableBase implements ReflectionCallable, Serializable {
    public final String name;
    public final String signature;
    public final boolean isTopLevel;
    public final Class ownerClass;
    public final Object owner;
    /**
     * Transient, so it is null again after deserialization and has to be computed anew.
     */
    public transient ReflectionCallable reflected;

    public CallableBase(Object owner, Class ownerClass, String name, String signature, boolean isTopLevel) {
        this.owner = owner;
        this.ownerClass = ownerClass;
        this.name = name;
        this.signature = signature;
        this.isTopLevel = isTopLevel;
    }

    public final DeclarationContainer createFallbackClass() {
        if (this.isTopLevel) {
            ReflectionSupport.factory.getClass();
            return new UnavailableClassReference(this.ownerClass);
        }
        ReflectionSupport.factory.getClass();
        return new ClassReference(this.ownerClass);
    }

    public abstract ReflectionCallable computeReflected();
}
