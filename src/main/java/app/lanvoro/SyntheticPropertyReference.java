/*
 * Property reference named "collection" with no receiver that can also be called as a one-argument
 * function. computeReflected returns this object, so getOrComputeReflected yields this, and
 * invoke, through checkReflectionAvailable, ends in KotlinReflectionNotFoundError.
 */
package app.lanvoro;

import errors.KotlinReflectionNotFoundError;
import kotlin.jvm.functions.Function1;
import reflection.ReflectionCallable;
import reflection.ReflectionProperty;

public final class SyntheticPropertyReference extends PropertyBase implements ReflectionProperty, Function1 {
    public SyntheticPropertyReference(Class jClass, String signature) {
        // Flags 0 make it non-top-level, so its fallback container is a ClassReference.
        super(NoReceiver.INSTANCE, jClass, "collection", signature, 0);
    }

    @Override
    public final Object invoke(Object o) {
        checkReflectionAvailable();
        throw null;
    }

    @Override
    public final ReflectionCallable computeReflected() {
        ReflectionSupport.factory.getClass();
        return this;
    }

    public final void checkReflectionAvailable() {
        // PropertyBase sets isSynthetic to false, so the identity check below is what decides.
        if (this.isSynthetic) {
            throw new UnsupportedOperationException("Kotlin reflection is not yet supported for synthetic Java properties");
        }
        ReflectionCallable orComputeReflected = getOrComputeReflected();
        if (orComputeReflected == this) {
            throw new KotlinReflectionNotFoundError("Kotlin reflection implementation is not found at runtime. Make sure you have kotlin-reflect.jar in the classpath");
        }
        ((SyntheticPropertyReference) ((ReflectionProperty) orComputeReflected)).checkReflectionAvailable();
    }
}
