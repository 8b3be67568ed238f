package app.autoscroll;

import android.widget.ListView;

import app.widget.DropDownList;

/**
 * Stand-in for androidx.core's ListViewAutoScrollHelper under a renamed name: scrolls its list while
 * a drag rests near an edge.
 */
public class AutoScroller {
    public final DropDownList target;
    public final ListView listTarget;
    public final ScrollAnimator scroller = new ScrollAnimator();
    public boolean animating;
    public boolean needsReset;
    public boolean needsCancel;

    public AutoScroller(DropDownList target) {
        this.target = target;
        this.listTarget = target;
    }

    public boolean shouldAnimate() {
        int direction = (int) Math.signum(scroller.targetVelocity);
        return direction != 0 && listTarget.canScrollList(direction);
    }
}
