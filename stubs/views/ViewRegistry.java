// Stand-in for androidx.core's ViewCompat under a renamed name: views is its view-to-animator map
// (sViewPropertyAnimatorMap, private there); the code reads it only to load the class. See F.Y_2.
package views;

import java.util.WeakHashMap;

public final class ViewRegistry {
    public static final WeakHashMap views = F.Y_2.a;
}
