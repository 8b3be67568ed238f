package androidx.viewpager.widget;

import android.content.Context;

/**
 * Stand-in for androidx.viewpager's ViewPager under its short name, opening the package-private
 * setScrollState and populate to the copied end-of-scroll runnable.
 */
public class l_2 extends ViewPager {
    public l_2(Context context) {
        super(context);
    }

    @Override
    public void setScrollState(int newState) {
        super.setScrollState(newState);
    }

    @Override
    public void populate() {
        super.populate();
    }
}
