// Stand-in for androidx.core's androidx.core.view.ViewCompat under the name the code uses (F.ViewCompat): a is its
// view-to-animator map, read only to load the class (see F.Y_2).
package F;

import java.util.WeakHashMap;

public final class ViewCompat {
    public static final WeakHashMap a = Y_2.a;
}
