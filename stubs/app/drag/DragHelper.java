package app.drag;

import androidx.customview.widget.ViewDragHelper;

/**
 * Stand-in for androidx.customview's ViewDragHelper under a renamed name: hands on to the helper it
 * wraps (dragging state 0, idle, is reached by abort).
 */
public final class DragHelper {
    public final ViewDragHelper helper;

    public DragHelper(ViewDragHelper helper) {
        this.helper = helper;
    }

    public boolean continueSettling(boolean deferCallbacks) {
        return helper.continueSettling(deferCallbacks);
    }

    public void setDragState(int state) {
        if (state == ViewDragHelper.STATE_IDLE) {
            helper.abort();
        }
    }
}
