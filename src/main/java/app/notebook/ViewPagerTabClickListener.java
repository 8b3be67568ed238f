/*
 * Tab click handler that moves the pager to its stored page and logs an "lp_folder_exp" analytics
 * event when the pager then reports page 1.
 */
package app.notebook;

import android.content.Context;
import android.view.View;

import cn.syvavel.common.widget.SpringViewPager;

import com.umeng.analytics.MobclickAgent;

public final class ViewPagerTabClickListener implements View.OnClickListener {

    public final SpringViewPager pager;

    public final int page;

    public ViewPagerTabClickListener(SpringViewPager pager, int page) {
        this.pager = pager;
        this.page = page;
    }

    @Override
    public final void onClick(View view) {
        pager.setCurrentItem(this.page);
        // Reads the page the pager actually ends on rather than the requested one, so the event
        // depends on where the pager lands.
        if (pager.getCurrentItem() == 1) {
            Context context = view.getContext();
            R3.h_2.e(context, "getContext(...)");
            MobclickAgent.onEvent(context, "lp_folder_exp");
        }
    }
}
