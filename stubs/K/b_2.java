package K;

import android.database.DataSetObserver;

/**
 * Stand-in for the data observer of MagicIndicator's CommonNavigator (com.github.hackware1993:MagicIndicator,
 * JitPack only), under the R8 name the code uses: when the adapter's data change the navigator rebuilds its tabs.
 */
public final class b_2 extends DataSetObserver {
    public final int kind;
    public final i4.a_2 navigator;

    public b_2(int kind, i4.a_2 navigator) {
        this.kind = kind;
        this.navigator = navigator;
    }

    @Override
    public final void onChanged() {
        navigator.f.setTotalCount(navigator.adapter.getCount());
        navigator.init();
    }
}
