package p2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the permission library's list helpers (XXPermissions' PermissionUtils.asArrayList
 * and containsPermission) under the name the code uses.
 */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static ArrayList asArrayList(String[] items) {
        return new ArrayList<>(Arrays.asList(items));
    }

    public static boolean contains(List list, String item) {
        for (Object element : list) {
            if (item.equalsIgnoreCase((String) element)) {
                return true;
            }
        }
        return false;
    }
}
