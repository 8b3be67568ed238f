// Stand-in for kotlin-stdlib's R8-renamed EmptyList: EMPTY is the shared empty list (CollectionsKt.emptyList()).
package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class EmptyListHolder {
    public static final List EMPTY = CollectionsKt.emptyList();
}
