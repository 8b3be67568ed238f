package net.lucode.hackware.magicindicator;

import android.util.SparseArray;
import android.util.SparseBooleanArray;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * Stand-in for MagicIndicator's NavigatorHelper (com.github.hackware1993:MagicIndicator, JitPack only), with the
 * fields the code sets: the deselected items, the leaved percents and the navigator it serves; it keeps the tab
 * count and the selected tab.
 */
public final class NavigatorHelper {
    public SparseBooleanArray mDeselectedItems;
    public SparseArray mLeavedPercents;
    public CommonNavigator mNavigatorScrollListener;
    public int totalCount;
    public int currentIndex;

    public final void setTotalCount(int count) {
        totalCount = count;
        mDeselectedItems.clear();
        mLeavedPercents.clear();
    }

    public final void onPageSelected(int index) {
        for (int n = 0; n < totalCount; n++) {
            mDeselectedItems.put(n, n != index);
        }
        currentIndex = index;
        mNavigatorScrollListener.onSelected(index);
    }
}
