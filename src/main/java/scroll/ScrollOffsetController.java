/*
 * Scroll and translation helper for the content view of a refresh layout. findTargetChild finds
 * the scrollable child under a touch point, and isAtTop and isAtBottom ask ScrollBoundary whether
 * currentView has reached an edge. applyTranslation moves the content, or optional top and bottom
 * views, by a drag offset. startScroll seeds scrollOffset, and onAnimationUpdate then scrolls the
 * target by the change between successive animated values.
 */
package scroll;

import boundary.ScrollBoundary;
import com.scwang.smart.refresh.layout.simple.SimpleBoundaryDecider;

import android.animation.ValueAnimator;
import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import androidx.viewpager.widget.ViewPager;

public final class ScrollOffsetController implements ValueAnimator.AnimatorUpdateListener {
    /**
     * Last animated value applied; each onAnimationUpdate scrolls by the difference from it and
     * then stores the new value.
     */
    public int scrollOffset = 0;
    /**
     * Setting either flag false makes the matching isAt check return false whatever the position.
     */
    public boolean checkBottom = true;
    public boolean checkTop = true;
    public View scrollTarget; //可滚动的内部view
    /**
     * The view passed at construction; applyTranslation looks up ids inside it and translates it
     * when no child takes the offset.
     */
    public final View rootView;
    public View currentView;
    public final SimpleBoundaryDecider touchState = new SimpleBoundaryDecider();
    public View topView;
    public View bottomView;


    public ScrollOffsetController(View scrollTarget) {
        // Passed to isTopReached, where it is set true from the start.
        this.touchState.mEnableLoadMoreWhenContentNotFull = true;
        this.scrollTarget = scrollTarget;
        this.rootView = scrollTarget;
        this.currentView = scrollTarget;
    }

    /**
     * 查找触摸点下可滚动的子 View，找不到时返回 defaultView
     */
    public static View findTargetChild(View viewGroup, PointF targetptr, View defaultView) {
        // A view that is not a ViewGroup has no children to search, so defaultView comes back
        // unchanged.
        if (viewGroup instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) viewGroup;
            int childCount = group.getChildCount();
            PointF tempPoint = new PointF();

            // Children are checked from last index to first, so the child added last wins where
            // children overlap.
            while (childCount > 0) {
                View child = group.getChildAt(childCount - 1);
                if (ScrollBoundary.isTouchInChild(group, child, targetptr.x, targetptr.y, tempPoint)) {
                    // A ViewPager or non-scrollable hit is searched into rather than returned. The
                    // point is shifted into the child's coordinates for the recursion and shifted
                    // back afterwards, so the caller's targetptr ends up unchanged.
                    if (child instanceof ViewPager || !ScrollBoundary.isScrollableView(child)) {
                        // The point is shifted into the child's coordinates for the nested search
                        // and shifted back afterwards, leaving targetptr unchanged for the caller.
                        targetptr.offset(tempPoint.x, tempPoint.y);
                        defaultView = findTargetChild(child, targetptr, defaultView);
                        targetptr.offset(-tempPoint.x, -tempPoint.y);
                        return defaultView;
                    }
                    // A scrollable child that is not a ViewPager is taken as is, without searching
                    // deeper.
                    defaultView = child;
                    break;
                }
                childCount--;
            }
        }

        return defaultView;
    }

    public final boolean isAtTop() {
        return checkTop && ScrollBoundary.isTopReached(currentView, touchState.mActionEvent, touchState.mEnableLoadMoreWhenContentNotFull);
    }

    public final boolean isAtBottom() {
        return checkBottom && ScrollBoundary.isBottomReached(currentView, touchState.mActionEvent);
    }

    public final void applyTranslation(int offset, int topViewId, int bottomViewId) {
        // true at the end means a top or bottom child absorbed the offset and the root is reset to
        // 0; false means the whole root moves instead.
        boolean moveChild = true;
        View root = this.rootView;
        View topView;
        // Example: offset 50 with the top id found moves that view to 50 and leaves the root at 0;
        // offset 30 with both ids set to -1 moves the root to 30.
        if (topViewId != -1 && (topView = root.findViewById(topViewId)) != null) {
            if (offset > 0) {
                topView.setTranslationY((float) offset);
            } else if (topView.getTranslationY() > 0.0f) {
                topView.setTranslationY(0.0f);
                moveChild = false;
            } else {
                moveChild = false;
            }
        } else {
            moveChild = false;
        }

        if (bottomViewId != -1) {
            View bottomView = root.findViewById(bottomViewId);
            if (bottomView != null) {
                // Example: offset -40 with only the bottom id found moves that view to -40, and
                // moveChild turns true again, so the root stays at 0.
                if (offset < 0) {
                    bottomView.setTranslationY((float) offset);
                    moveChild = true;
                } else if (bottomView.getTranslationY() < 0.0f) {
                    bottomView.setTranslationY(0.0f);
                }
            }
        }

        if (!moveChild) {
            this.rootView.setTranslationY((float) offset);
        } else {
            this.rootView.setTranslationY(0.0f);
        }

        // These fields move independently of the id lookups: topView follows only positive offsets
        // and bottomView only negative ones, so offset -20 puts them at 0 and -20.
        if (this.topView != null) {
            this.topView.setTranslationY((float) Math.max(0, offset));
        }

        if (this.bottomView != null) {
            this.bottomView.setTranslationY((float) Math.min(0, offset));
        }

    }

    public final ScrollOffsetController startScroll(int dy) {
        // A negative dy needs room to scroll down (canScrollVertically(1)) and a positive dy needs
        // room up; a zero dy, a missing target or no room gives null instead of this.
        if (this.scrollTarget != null && dy != 0 && (dy < 0 && this.scrollTarget.canScrollVertically(1) || dy > 0 && this.scrollTarget.canScrollVertically(-1))) {
            this.scrollOffset = dy;
            return this;
        } else {
            return null;
        }
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        int value = (Integer) animator.getAnimatedValue();

        View target;
        try {
            // Example: previous value 100, new value 60, scaleY 1 gives a distance of -40; the int
            // cast truncates toward zero.
            float distance = (float) (value - this.scrollOffset) * this.scrollTarget.getScaleY();
            target = this.scrollTarget;
            // AbsListView is moved with scrollListBy; other views use scrollBy on the y axis.
            if (target instanceof AbsListView) {
                AbsListView listView = (AbsListView) target;
                float density = ScrollBoundary.density;
                listView.scrollListBy((int) distance);
            } else {
                target.scrollBy(0, (int) distance);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

        // Stored even after a failure, so the next frame measures from this value.
        this.scrollOffset = value;
    }
}
