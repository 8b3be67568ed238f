// Stand-in for SmartRefreshLayout's com.scwang.smart.refresh.layout.api.RefreshComponent under its short name, with
// short method names: a onReleased, c onFinish, d onInitialized, e onStartAnimator, f onStateChanged.
package P2;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public interface a_2 {
    void a(SmartRefreshLayout layout, int height, int maxDragHeight);

    int c(d_2 layout, boolean success);

    void d(A2.b_2 kernel, int height, int maxDragHeight);

    void e(d_2 layout, int height, int maxDragHeight);

    void f(SmartRefreshLayout layout, Q2.b_2 oldState, Q2.b_2 newState);

    void setPrimaryColors(int... colors);
}
