/*
 * Property reference on top of CallableBase whose equality, hashing and text go through the
 * fallback class container or a lazily cached reflected object. Two PropertyBase instances are
 * equal when container, name, signature and owner all match. Any other ReflectionProperty is
 * compared against the reflected object.
 */
package app.lanvoro;

import helpers.StringUtils;
import reflection.ReflectionCallable;
import reflection.ReflectionProperty;

public abstract class PropertyBase extends CallableBase implements ReflectionProperty {
    public final boolean isSynthetic;

    public PropertyBase(Object receiver, Class ownerClass, String name, String signature, int flags) {
        // Only the lowest bit counts: flags 1 or 3 make it top-level, and 0 or 2 do not.
        super(receiver, ownerClass, name, signature, (flags & 1) == 1);
        // Set false for every instance, so getOrComputeReflected always goes to the cache instead
        // of returning this at once.
        this.isSynthetic = false;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof PropertyBase) {
            CallableBase callable = (PropertyBase) other;
            return createFallbackClass().equals(callable.createFallbackClass()) && this.name.equals(callable.name) && this.signature.equals(callable.signature) && NullChecks.isEqual(this.owner, callable.owner);
        }
        if (other instanceof ReflectionProperty) {
            return other.equals(getOrComputeReflected());
        }
        return false;
    }

    public final ReflectionCallable getOrComputeReflected() {
        if (this.isSynthetic) {
            return this;
        }
        ReflectionCallable reflectionCallable = this.reflected;
        // The first call stores computeReflected's result, and later calls reuse it until
        // deserialization clears the transient field.
        if (reflectionCallable == null) {
            reflectionCallable = computeReflected();
            this.reflected = reflectionCallable;
        }
        return reflectionCallable;
    }

    @Override
    public final int hashCode() {
        // Built from the same parts equals compares (signature, name, container), so equal
        // PropertyBase instances hash alike.
        return this.signature.hashCode() + StringUtils.combineHash(this.name, createFallbackClass().hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        ReflectionCallable orComputeReflected = getOrComputeReflected();
        if (orComputeReflected != this) {
            return orComputeReflected.toString();
        }
        return StringUtils.buildString(new StringBuilder("property "), this.name, " (Kotlin reflection is not available)");
    }
}
