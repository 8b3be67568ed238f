package f4;

import android.util.SparseArray;
import android.util.SparseBooleanArray;

/**
 * Stand-in for MagicIndicator's NavigatorHelper (com.github.hackware1993:MagicIndicator, JitPack only), under the
 * R8 name and fields the code sets: a = deselected items, b = leaved percents, i = the navigator it serves; it
 * keeps the tab count and the selected tab.
 */
public final class b_2 {
    public SparseBooleanArray a;
    public SparseArray b;
    public i4.a_2 i;
    public int totalCount;
    public int currentIndex;

    public final void setTotalCount(int count) {
        totalCount = count;
        a.clear();
        b.clear();
    }

    public final void onPageSelected(int index) {
        for (int n = 0; n < totalCount; n++) {
            a.put(n, n != index);
        }
        currentIndex = index;
        i.onSelected(index);
    }
}
