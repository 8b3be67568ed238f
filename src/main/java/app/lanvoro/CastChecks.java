/*
 * Static checks that throw a ClassCastException naming the runtime class and the expected type
 * when a value does not fit a Kotlin collection or function shape. A passing check returns without
 * changing the value.
 */
package app.lanvoro;

import java.util.AbstractCollection;
import java.util.Collection;

import lambdas.FunctionBase;
import markers.MutableCollectionMarker;
import markers.ReadOnlyCollectionMarker;

public abstract class CastChecks {
    public static Collection asMutableCollection(AbstractCollection abstractCollection) {
        // Only a read-only marker without the mutable marker fails; a plain collection with
        // neither marker passes and is returned as is.
        if ((abstractCollection instanceof ReadOnlyCollectionMarker) && !(abstractCollection instanceof MutableCollectionMarker)) {
            throwClassCastException(abstractCollection, "kotlin.collections.MutableCollection");
            throw null;
        }
        return abstractCollection;
    }

    public static void castToFunction2(FunctionBase f) {
        if (f.getArity() != 2) {
            throwClassCastException(f, "kotlin.jvm.functions.Function2");
            throw null;
        }
    }

    public static void throwClassCastException(Object obj, String expectedType) {
        String name;
        // A null object gives the message "null cannot be cast to ...", so building the message
        // never dereferences null.
        if (obj == null) {
            name = "null";
        } else {
            name = obj.getClass().getName();
        }
        ClassCastException classCastException = new ClassCastException(name + " cannot be cast to " + expectedType);
        NullChecks.trimStackTrace(classCastException, CastChecks.class.getName());
        throw classCastException;
    }
}
