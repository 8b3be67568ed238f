package app.sheet;

import app.drag.DragHelper;

/**
 * Stand-in for Material's BottomSheetBehavior.StateSettlingTracker under a renamed name: steps the
 * sheet's settling once per frame until it reaches targetState.
 */
public final class SettleTracker {
    public final Object behavior;
    public final DragHelper dragHelper;
    public final android.view.View sheet;
    public boolean posted;
    public int targetState;
    /** The step run once per frame (MultiTaskRunnable kind 5 on this tracker). */
    public Runnable settleRunnable;

    public SettleTracker(Object behavior, DragHelper dragHelper, android.view.View sheet) {
        this.behavior = behavior;
        this.dragHelper = dragHelper;
        this.sheet = sheet;
    }

    public void settleTo(int state) {
        targetState = state;
        if (!posted && settleRunnable != null) {
            posted = true;
            androidx.core.view.ViewCompat.postOnAnimation(sheet, settleRunnable);
        }
    }
}
