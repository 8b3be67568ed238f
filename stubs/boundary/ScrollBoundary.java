// Stand-in for SmartRefreshLayout's com.scwang.smart.refresh.layout.util.SmartUtil under its renamed name; each
// member hands on to SmartUtil by its form (isTopReached(view, point, flag) is canLoadMore, isBottomReached(view,
// point) canRefresh); density is SmartUtil's (private there).
package boundary;

import android.content.res.Resources;
import android.graphics.PointF;
import android.view.View;

import com.scwang.smart.refresh.layout.util.SmartUtil;

public final class ScrollBoundary {
    public static final float density = Resources.getSystem().getDisplayMetrics().density;

    public static boolean isTouchInChild(View group, View child, float x, float y, PointF outLocalPoint) {
        return SmartUtil.isTransformedTouchPointInView(group, child, x, y, outLocalPoint);
    }

    public static boolean isScrollableView(View view) {
        return SmartUtil.isScrollableView(view);
    }

    public static boolean isTopReached(View view, PointF touch, boolean contentNotFull) {
        return SmartUtil.canLoadMore(view, touch, contentNotFull);
    }

    public static boolean isBottomReached(View view, PointF touch) {
        return SmartUtil.canRefresh(view, touch);
    }
}
