/*
 * Wraps a Java class as a DeclarationContainer to use when Kotlin reflection is absent;
 * CallableBase hands it out for top-level callables. Two instances are equal exactly when their
 * classes are, and the hash follows the class.
 */
package app.lanvoro;

public final class UnavailableClassReference implements DeclarationContainer {
    public final Class jClass;

    public UnavailableClassReference(Class jClass) {
        this.jClass = jClass;
    }

    @Override
    public final Class getJavaClass() {
        return this.jClass;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof UnavailableClassReference) {
            return NullChecks.isEqual(this.jClass, ((UnavailableClassReference) other).jClass);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.jClass.hashCode();
    }

    @Override
    public final String toString() {
        return this.jClass.toString() + " (Kotlin reflection is not available)";
    }
}
