// Stand-in for kotlin-stdlib's R8-renamed ArraysKt: asList(array) is ArraysKt.asList.
package collections;

import java.util.List;

import kotlin.collections.ArraysKt;

public final class ArrayListFactory {
    public static <T> List<T> asList(T[] array) {
        return ArraysKt.asList(array);
    }
}
