package F3;

import java.util.List;
import kotlin.collections.ArraysKt;

/** Stand-in for kotlin-stdlib's kotlin.collections.ArraysKt under its R8 name. */
public final class f_2 {
    private f_2() {
    }

    /** asList() */
    public static List R(Object[] array) {
        return ArraysKt.asList(array);
    }
}
