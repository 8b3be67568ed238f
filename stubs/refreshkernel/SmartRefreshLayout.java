// Stand-in for SmartRefreshLayout's com.scwang.smart.refresh.layout.SmartRefreshLayout as its kernel (merged into
// app.util.SharedHelper) reads it: the spinner and state fields, private in the real class, under their short names.
// b mSpinner, f mReboundDuration, z mReboundInterpolator, j mLastTouchX, s/t header/footer translation view ids,
// B/C enable refresh/load more, D/E header/footer translate content, F_3/G enable refresh/load more (kernel copies),
// H enable auto load more, T footer no more data, U footer follows when no more data, f0/h0 header/footer heights,
// j0/k0 header/footer insets, l0/m0 max drag rates, n0/o0 refresh/load trigger rates, q0/r0 header/footer,
// s0 content, t0 background paint, v0 kernel, w0 state, x0 vice state, z0/A0 header/footer background colours;
// m animSpinner, q isEnableRefreshOrLoadMore, r isEnableTranslationContent, t notifyStateChanged.
package refreshkernel;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Paint;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;

import Q2.RefreshState;
import Q2.SpinnerStyle;

public class SmartRefreshLayout extends FrameLayout {
    public static final ViewGroup.MarginLayoutParams L0 = new ViewGroup.MarginLayoutParams(-1, -1);
    public int b, f = 300, s, t, f0, h0, j0, k0, z0, A0;
    public float j, l0 = 2.5f, m0 = 2.5f, n0 = 1f, o0 = 1f;
    public boolean B = true, C, D = true, E = true, F_3 = true, G, H = true, T, U;
    public Interpolator z;
    public P2.c_2 q0;
    public P2.b_2 r0;
    public U2.a_2 s0;
    public Paint t0;
    public app.util.SharedHelper v0;
    public RefreshState w0 = RefreshState.None;
    public RefreshState x0 = RefreshState.None;

    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public ValueAnimator m(int endSpinner, int startDelay, Interpolator interpolator, int duration) {
        ValueAnimator animator = ValueAnimator.ofInt(b, endSpinner);
        animator.setDuration(duration);
        animator.setInterpolator(interpolator);
        animator.setStartDelay(startDelay);
        animator.addUpdateListener(a -> v0.r((Integer) a.getAnimatedValue(), false));
        animator.start();
        return animator;
    }

    public boolean q(boolean enable) {
        return enable;
    }

    public boolean r(boolean enable, Object internal) {
        return enable || internal == null || ((S2.a_2) internal).getSpinnerStyle() == SpinnerStyle.e;
    }

    public void t(RefreshState state) {
        w0 = state;
        x0 = state;
    }

    public void setViceState(RefreshState state) {
        x0 = state;
    }

    public void setStateRefreshing(boolean notify) {
        t(RefreshState.Refreshing);
    }

    public void setStateLoading(boolean notify) {
        t(RefreshState.Loading);
    }
}
