package android.support.v4.widget;

import android.content.Context;

/** Stand-in for the support library's NestedScrollView: androidx.core's (refresh-layout-kernel calls fling). */
public class NestedScrollView extends androidx.core.widget.NestedScrollView {
    public NestedScrollView(Context context) {
        super(context);
    }
}
