package F3;

import java.util.Comparator;
import java.util.List;
import kotlin.collections.CollectionsKt;

/** Stand-in for kotlin-stdlib's kotlin.collections.CollectionsKt (MutableCollections part) under its R8 name. */
public final class l_2 {
    private l_2() {
    }

    /** sortWith(comparator) */
    public static void U(List list, Comparator comparator) {
        CollectionsKt.sortWith(list, comparator);
    }
}
