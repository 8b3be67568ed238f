package app.viewcompat;

import android.view.View;

/**
 * Stand-in for androidx.core's ViewCompat.postOnAnimation under a renamed name: hands on to it.
 */
public final class ViewCompatHelper {
    private ViewCompatHelper() {
    }

    public static void postOnAnimation(View view, Runnable action) {
        androidx.core.view.ViewCompat.postOnAnimation(view, action);
    }
}
