// Stand-in for androidx.core's androidx.core.view.ViewCompat under its renamed name: animate, onApplyWindowInsets
// and dispatchApplyWindowInsets hand on to it; animatorMap is its view-to-animator map (see F.Y_2).
package viewcompat;

import android.view.View;

import androidx.core.view.ViewCompat;

import java.util.WeakHashMap;

public final class ViewSupport {
    public static final WeakHashMap animatorMap = F.Y_2.a;

    public static PropertyAnimatorHandle animate(View view) {
        return new PropertyAnimatorHandle(ViewCompat.animate(view));
    }

    public static WindowInsetsHolder onApplyWindowInsets(View view, WindowInsetsHolder insets) {
        return new WindowInsetsHolder(ViewCompat.onApplyWindowInsets(view, insets.impl));
    }

    public static WindowInsetsHolder dispatchApplyWindowInsets(View view, WindowInsetsHolder insets) {
        return new WindowInsetsHolder(ViewCompat.dispatchApplyWindowInsets(view, insets.impl));
    }
}
