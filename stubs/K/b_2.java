package K;

import android.database.DataSetObserver;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * Stand-in for the data observer of MagicIndicator's CommonNavigator (com.github.hackware1993:MagicIndicator,
 * JitPack only), under the short name the code uses: when the adapter's data change the navigator rebuilds its tabs.
 */
public final class b_2 extends DataSetObserver {
    public final int kind;
    public final CommonNavigator navigator;

    public b_2(int kind, CommonNavigator navigator) {
        this.kind = kind;
        this.navigator = navigator;
    }

    @Override
    public final void onChanged() {
        navigator.mNavigatorHelper.setTotalCount(navigator.mAdapter.getCount());
        navigator.init();
    }
}
