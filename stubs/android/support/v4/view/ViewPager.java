package android.support.v4.view;

import android.content.Context;

/** Stand-in for the support library's ViewPager: refresh-layout-kernel only tests views against it. */
public class ViewPager extends androidx.viewpager.widget.ViewPager {
    public ViewPager(Context context) {
        super(context);
    }
}
