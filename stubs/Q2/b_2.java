// Stand-in for SmartRefreshLayout's com.scwang.smart.refresh.layout.constant.RefreshState under its short name: the
// same constants in the same order, a isHeader, b isFooter, c isTwoLevel read from the library's values.
package Q2;

import com.scwang.smart.refresh.layout.constant.RefreshState;

public enum b_2 {
    None, PullDownToRefresh, PullUpToLoad, PullDownCanceled, PullUpCanceled, ReleaseToRefresh, ReleaseToLoad,
    ReleaseToTwoLevel, TwoLevelReleased, RefreshReleased, LoadReleased, Refreshing, Loading, TwoLevel, RefreshFinish,
    LoadFinish, TwoLevelFinish;

    public final boolean a;
    public final boolean b;
    public final boolean c;

    b_2() {
        RefreshState state = RefreshState.valueOf(name());
        a = state.isHeader;
        b = state.isFooter;
        c = state.isTwoLevel;
    }
}
