package app.viewcompat;

import java.util.WeakHashMap;

/**
 * Stand-in for androidx.core's ViewCompat under a renamed name: its map of view property animators.
 */
public final class ViewCompat {
    public static final WeakHashMap animatorMap = new WeakHashMap();

    private ViewCompat() {
    }
}
