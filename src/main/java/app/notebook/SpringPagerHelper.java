package app.notebook;

import android.content.Context;

import cn.syvavel.common.widget.SpringViewPager;

public final class SpringPagerHelper extends j4.a_2 {

    public final Context context;

    public final int[] colors;

    public final SpringViewPager pager;

    /**
     * The colors array is stored as passed, not copied, so changes made by the caller are visible
     * here.
     */
    public SpringPagerHelper(Context context, int[] colors, SpringViewPager pager) {
        super();
        this.context = context;
        this.colors = colors;
        this.pager = pager;
    }
}
