package app.collections;

import java.util.List;

/**
 * Stand-in for kotlin-stdlib's CollectionsKt.listOf(elements) under a renamed name: hands on to it.
 */
public final class ArrayListFactory {
    private ArrayListFactory() {
    }

    public static List of(Object[] elements) {
        return kotlin.collections.ArraysKt.asList(elements);
    }
}
