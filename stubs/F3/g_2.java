package F3;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import kotlin.collections.CollectionsKt;

/** Stand-in for kotlin-stdlib's kotlin.collections.CollectionsKt under its R8 name; each member hands on to the real one. */
public final class g_2 {
    private g_2() {
    }

    /** plus(elements) */
    public static List Z(Collection collection, Iterable elements) {
        return CollectionsKt.plus(collection, elements);
    }

    /** reversed() */
    public static List b0(Iterable iterable) {
        return CollectionsKt.reversed(iterable);
    }

    /** sortedWith(comparator) */
    public static List c0(Iterable iterable, Comparator comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    /** toMutableList() */
    public static ArrayList f0(Collection collection) {
        return new ArrayList(CollectionsKt.toMutableList(collection));
    }
}
