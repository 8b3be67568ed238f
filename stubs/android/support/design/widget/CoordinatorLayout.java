package android.support.design.widget;

import android.content.Context;

/** Stand-in for the support library's CoordinatorLayout: refresh-layout-kernel only tests views against it. */
public class CoordinatorLayout extends androidx.coordinatorlayout.widget.CoordinatorLayout {
    public CoordinatorLayout(Context context) {
        super(context);
    }
}
