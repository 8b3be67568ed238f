// Stand-in for SmartRefreshLayout's com.scwang.smart.refresh.layout.constant.RefreshState under the name the kernel
// code uses: the same constants in the same order, d isDragging, e isOpening, f isFinishing read from the library's
// values; w is LoadFinish under its short name.
package Q2;

public enum RefreshState {
    None, PullDownToRefresh, PullUpToLoad, PullDownCanceled, PullUpCanceled, ReleaseToRefresh, ReleaseToLoad,
    ReleaseToTwoLevel, TwoLevelReleased, RefreshReleased, LoadReleased, Refreshing, Loading, TwoLevel, RefreshFinish,
    LoadFinish, TwoLevelFinish;

    public static final RefreshState w = LoadFinish;

    public final boolean d;
    public final boolean e;
    public final boolean f;

    RefreshState() {
        com.scwang.smart.refresh.layout.constant.RefreshState state =
                com.scwang.smart.refresh.layout.constant.RefreshState.valueOf(name());
        d = state.isDragging;
        e = state.isOpening;
        f = state.isFinishing;
    }
}
