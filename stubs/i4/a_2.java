package i4;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;

/**
 * Stand-in for MagicIndicator's CommonNavigator (com.github.hackware1993:MagicIndicator, JitPack only), under the R8
 * name and fields the code sets: a row of the adapter's title views (in adjust mode they share the width) with
 * the adapter's indicator moving under the selected one.
 * f = helper, i = scroll pivot x, j = smooth scroll, k = follow touch, o = reselect when layout, p = title
 * positions ({left, right} per tab), q = the adapter's data observer.
 */
public class a_2 extends FrameLayout implements IPagerNavigator {
    public f4.b_2 f;
    public float i;
    public boolean j;
    public boolean k;
    public boolean o;
    public ArrayList p;
    public DataSetObserver q;
    public j4.a_2 adapter;
    public boolean adjustMode;
    private LinearLayout titleContainer;
    private View indicator;

    public a_2(Context context) {
        super(context);
    }

    public final void setAdjustMode(boolean adjustMode) {
        this.adjustMode = adjustMode;
    }

    public final void setScrollPivotX(float scrollPivotX) {
        this.i = scrollPivotX;
    }

    public final void setAdapter(j4.a_2 adapter) {
        if (this.adapter == adapter) {
            return;
        }
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(q);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(q);
            f.setTotalCount(adapter.getCount());
            if (titleContainer != null) {
                init();
            }
        } else {
            f.setTotalCount(0);
            init();
        }
    }

    /** Builds the title row and the indicator from the adapter. */
    public final void init() {
        removeAllViews();
        titleContainer = new LinearLayout(getContext());
        addView(titleContainer, new LayoutParams(adjustMode ? LayoutParams.MATCH_PARENT : LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        indicator = null;
        if (adapter == null) {
            return;
        }
        for (int n = 0; n < f.totalCount; n++) {
            View title = adapter.getTitleView(getContext(), n);
            LinearLayout.LayoutParams lp = adjustMode
                    ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            titleContainer.addView(title, lp);
        }
        indicator = adapter.getIndicator(getContext());
        if (indicator != null) {
            addView(indicator, new LayoutParams(0, Math.round(3 * getResources().getDisplayMetrics().density), Gravity.BOTTOM));
        }
        onSelected(f.currentIndex);
    }

    /** Marks the selected title and moves the indicator under it. */
    public final void onSelected(int index) {
        if (titleContainer == null) {
            return;
        }
        for (int n = 0; n < titleContainer.getChildCount(); n++) {
            titleContainer.getChildAt(n).setSelected(n == index);
        }
        placeIndicator(index, 0f);
    }

    private void placeIndicator(int index, float offset) {
        if (indicator == null || p == null || index >= p.size()) {
            return;
        }
        int[] from = (int[]) p.get(index);
        int[] to = index + 1 < p.size() ? (int[]) p.get(index + 1) : from;
        float left = from[0] + (to[0] - from[0]) * offset;
        float right = from[1] + (to[1] - from[1]) * offset;
        indicator.setTranslationX(left);
        LayoutParams lp = (LayoutParams) indicator.getLayoutParams();
        int width = Math.round(right - left);
        if (lp.width != width) {
            lp.width = width;
            indicator.setLayoutParams(lp);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (titleContainer == null || p == null) {
            return;
        }
        p.clear();
        for (int n = 0; n < titleContainer.getChildCount(); n++) {
            View title = titleContainer.getChildAt(n);
            p.add(new int[]{title.getLeft(), title.getRight()});
        }
        if (o) {
            post(() -> onSelected(f.currentIndex));
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (k) {
            placeIndicator(position, positionOffset);
        }
    }

    @Override
    public void onPageSelected(int position) {
        f.onPageSelected(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onAttachToMagicIndicator() {
        init();
    }
}
