package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.NavigatorHelper;
import net.lucode.hackware.magicindicator.abs.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;

/**
 * Stand-in for MagicIndicator's CommonNavigator (com.github.hackware1993:MagicIndicator, JitPack only), with the
 * fields the code sets: a row of the adapter's title views (in adjust mode they share the width) with the
 * adapter's indicator moving under the selected one; mPositionDataList holds {left, right} per title.
 */
public class CommonNavigator extends FrameLayout implements IPagerNavigator {
    public NavigatorHelper mNavigatorHelper;
    public float mScrollPivotX;
    public boolean mSmoothScroll;
    public boolean mFollowTouch;
    public boolean mReselectWhenLayout;
    public ArrayList mPositionDataList;
    public DataSetObserver mObserver;
    public CommonNavigatorAdapter mAdapter;
    public boolean mAdjustMode;
    private LinearLayout mTitleContainer;
    private View mIndicator;

    public CommonNavigator(Context context) {
        super(context);
    }

    public final void setAdjustMode(boolean adjustMode) {
        mAdjustMode = adjustMode;
    }

    /**
     * Only stored: the stub has no scroll view, so unlike the library it never scrolls the title
     * row, whatever the pivot.
     */
    public final void setScrollPivotX(float scrollPivotX) {
        mScrollPivotX = scrollPivotX;
    }

    public final void setAdapter(CommonNavigatorAdapter adapter) {
        if (mAdapter == adapter) {
            return;
        }
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mObserver);
        }
        mAdapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(mObserver);
            mNavigatorHelper.setTotalCount(adapter.getCount());
            if (mTitleContainer != null) {
                init();
            }
        } else {
            mNavigatorHelper.setTotalCount(0);
            init();
        }
    }

    /** Builds the title row and the indicator from the adapter. */
    public final void init() {
        removeAllViews();
        mTitleContainer = new LinearLayout(getContext());
        addView(mTitleContainer, new LayoutParams(mAdjustMode ? LayoutParams.MATCH_PARENT : LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        mIndicator = null;
        if (mAdapter == null) {
            return;
        }
        for (int n = 0; n < mNavigatorHelper.totalCount; n++) {
            View title = mAdapter.getTitleView(getContext(), n);
            LinearLayout.LayoutParams lp = mAdjustMode
                    ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            mTitleContainer.addView(title, lp);
        }
        mIndicator = mAdapter.getIndicator(getContext());
        if (mIndicator != null) {
            // Unlike the library, whose indicator fills its own layer and draws itself from the
            // position data, this stub gives it a 3 dp strip at the bottom and moves and resizes
            // it.
            addView(mIndicator, new LayoutParams(0, Math.round(3 * getResources().getDisplayMetrics().density), Gravity.BOTTOM));
        }
        onSelected(mNavigatorHelper.currentIndex);
    }

    /** Marks the selected title and moves the indicator under it. */
    public final void onSelected(int index) {
        if (mTitleContainer == null) {
            return;
        }
        for (int n = 0; n < mTitleContainer.getChildCount(); n++) {
            mTitleContainer.getChildAt(n).setSelected(n == index);
        }
        placeIndicator(index, 0f);
    }

    private void placeIndicator(int index, float offset) {
        if (mIndicator == null || mPositionDataList == null || index >= mPositionDataList.size()) {
            return;
        }
        int[] from = (int[]) mPositionDataList.get(index);
        int[] to = index + 1 < mPositionDataList.size() ? (int[]) mPositionDataList.get(index + 1) : from;
        float left = from[0] + (to[0] - from[0]) * offset;
        float right = from[1] + (to[1] - from[1]) * offset;
        mIndicator.setTranslationX(left);
        LayoutParams lp = (LayoutParams) mIndicator.getLayoutParams();
        int width = Math.round(right - left);
        if (lp.width != width) {
            lp.width = width;
            mIndicator.setLayoutParams(lp);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (mTitleContainer == null || mPositionDataList == null) {
            return;
        }
        mPositionDataList.clear();
        for (int n = 0; n < mTitleContainer.getChildCount(); n++) {
            View title = mTitleContainer.getChildAt(n);
            mPositionDataList.add(new int[]{title.getLeft(), title.getRight()});
        }
        if (mReselectWhenLayout) {
            post(() -> onSelected(mNavigatorHelper.currentIndex));
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // The library always passes scrolls on to its helper and indicator; here the indicator
        // moves only when mFollowTouch is set.
        if (mFollowTouch) {
            placeIndicator(position, positionOffset);
        }
    }

    @Override
    public void onPageSelected(int position) {
        mNavigatorHelper.onPageSelected(position);
    }

    /**
     * Empty here; the library hands the state on to its helper and indicator.
     */
    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onAttachToMagicIndicator() {
        init();
    }
}
