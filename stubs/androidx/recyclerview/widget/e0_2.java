// Stand-in for recyclerview's LayoutManager bounds callbacks (mHorizontalBoundCheckCallback / mVertical...) under
// their short name: a 0 horizontal, else vertical; b the layout manager; d parent start, c parent end, b(child) child
// start, a(child) child end.
package androidx.recyclerview.widget;

import android.view.View;

public final class e0_2 {
    public final int a;
    public final RecyclerView.LayoutManager b;

    public e0_2(int kind, RecyclerView.LayoutManager layoutManager) {
        this.a = kind;
        this.b = layoutManager;
    }

    public final int d() {
        return a == 0 ? b.getPaddingLeft() : b.getPaddingTop();
    }

    public final int c() {
        return a == 0 ? b.getWidth() - b.getPaddingRight() : b.getHeight() - b.getPaddingBottom();
    }

    public final int b(View view) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        return a == 0 ? b.getDecoratedLeft(view) - params.leftMargin : b.getDecoratedTop(view) - params.topMargin;
    }

    public final int a(View view) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        return a == 0 ? b.getDecoratedRight(view) + params.rightMargin : b.getDecoratedBottom(view) + params.bottomMargin;
    }
}
