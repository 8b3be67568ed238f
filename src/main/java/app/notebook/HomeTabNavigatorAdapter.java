package app.notebook;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import cn.syvavel.common.widget.SpringViewPager;
import cn.syvavel.memo.R;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;

public final class HomeTabNavigatorAdapter extends CommonNavigatorAdapter {

    public final Context context;

    public final int[] titleIds;

    public final SpringViewPager pager;

    /**
     * The titleIds array is stored as passed, not copied, so changes made by the caller are visible
     * here.
     */
    public HomeTabNavigatorAdapter(Context context, int[] titleIds, SpringViewPager pager) {
        super();
        this.context = context;
        this.titleIds = titleIds;
        this.pager = pager;
    }

    @Override
    public final int getCount() {
        return titleIds.length;
    }

    /** The title of tab index: tapping it shows that page. */
    @Override
    public final View getTitleView(Context context, int index) {
        TextView title = new TextView(context);
        title.setText(context.getString(titleIds[index]));
        title.setGravity(Gravity.CENTER);
        title.setTextSize(16f);
        title.setTextColor(new ColorStateList(new int[][]{{android.R.attr.state_selected}, {}},
                new int[]{context.getColor(R.color.tab_selected), context.getColor(R.color.indicator_normal)}));
        title.setOnClickListener(new ViewPagerTabClickListener(pager, index));
        return title;
    }

    /** The line under the selected title. */
    @Override
    public final View getIndicator(Context context) {
        View line = new View(context);
        line.setBackgroundColor(context.getColor(R.color.tab_selected));
        return line;
    }
}
