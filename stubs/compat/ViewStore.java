// Stand-in for androidx.core's renamed ViewCompat statics: viewMap is its weak map of views to their property
// animators (ViewCompat.animate keeps one per view).
package compat;

import java.util.WeakHashMap;

public final class ViewStore {
    public static final WeakHashMap viewMap = new WeakHashMap();
}
