// Stand-in for androidx.core's androidx.core.view.ViewCompat under its short name Y_2: a is its view-to-animator map
// (sViewPropertyAnimatorMap, private there); the code reads it only to load the class.
package F;

import java.util.WeakHashMap;

public final class Y_2 {
    public static final WeakHashMap a = new WeakHashMap();
}
