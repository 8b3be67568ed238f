// Stand-in for kotlin-stdlib's R8-renamed CollectionsKt: last(list) is CollectionsKt.last.
package app.collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ListUtils {
    public static <T> T last(List<? extends T> list) {
        return CollectionsKt.last(list);
    }
}
