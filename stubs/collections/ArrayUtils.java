package collections;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Stand-in for kotlin-stdlib's CollectionsKt.arrayListOf(vararg) under the name the code uses.
 */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static ArrayList<String> asList(String[] items) {
        return new ArrayList<>(Arrays.asList(items));
    }
}
