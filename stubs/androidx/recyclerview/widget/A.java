// Stand-in for recyclerview's androidx.recyclerview.widget.FastScroller (package-private there) under its short name:
// s the RecyclerView, z the show/hide animator, A the animation state, d(state) setState.
package androidx.recyclerview.widget;

import android.animation.ValueAnimator;

public class A {
    public final RecyclerView s;
    public final ValueAnimator z = ValueAnimator.ofFloat(0f, 1f);
    public int A;
    public int state;

    public A(RecyclerView recyclerView) {
        this.s = recyclerView;
    }

    public final void d(int state) {
        this.state = state;
        s.invalidate();
    }
}
