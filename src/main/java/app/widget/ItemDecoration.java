/*
 * Draws a one-pixel divider in a single paint colour between RecyclerView rows: getItemOffsets
 * reserves one pixel below each row, and onDraw fills that gap for each attached child except the
 * last.
 */
package app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A one-pixel line of the given colour under every row but the last.
 */
public final class ItemDecoration extends RecyclerView.ItemDecoration {
    public final Paint paint = new Paint();

    public ItemDecoration(Context context, int color) {
        paint.setColor(color);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Every row gets one pixel of bottom space, the last one included; onDraw leaves the last
        // row's pixel unpainted.
        outRect.set(0, 0, 0, 1);
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        // The loop counts attached children, not adapter items: with 5 children on screen, lines
        // go under children 0 to 3.
        for (int i = 0; i < parent.getChildCount() - 1; i++) {
            View child = parent.getChildAt(i);
            canvas.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + 1, paint);
        }
    }
}
