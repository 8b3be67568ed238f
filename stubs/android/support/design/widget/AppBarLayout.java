package android.support.design.widget;

import android.content.Context;

/**
 * Stand-in for the support library's AppBarLayout: Material's; refresh-layout-kernel follows its
 * offset through the listener below.
 */
public class AppBarLayout extends com.google.android.material.appbar.AppBarLayout {
    public AppBarLayout(Context context) {
        super(context);
    }

    public void addOnOffsetChangedListener(OnOffsetChangedListener listener) {
        super.addOnOffsetChangedListener((appBar, verticalOffset) -> listener.onOffsetChanged(this, verticalOffset));
    }

    /** The support library's listener type. */
    public interface OnOffsetChangedListener {
        void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset);
    }
}
