package F3;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** Stand-in for kotlin-stdlib's kotlin.collections.CollectionsKt.listOf(vararg) under the name the code uses. */
public final class ArrayListFactory {
    private ArrayListFactory() {
    }

    public static <T> List<T> newList(T... elements) {
        return CollectionsKt.listOf(elements);
    }
}
