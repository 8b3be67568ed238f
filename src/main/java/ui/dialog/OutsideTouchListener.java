package ui.dialog;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Forwards touch events to the Dialog if it's outside the perceived bounds of the Window.
 */
public final class OutsideTouchListener implements View.OnTouchListener {

    /**
     * left and top are copied from the rect when the listener is built, so later changes to that
     * rect are not seen.
     */
    public final Dialog dialog;
    public final int left;
    public final int top;
    public final int touchSlop;

    public OutsideTouchListener(Dialog dialog, Rect rect) {
        this.dialog = dialog;
        left = rect.left;
        top = rect.top;
        touchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // The touched view must contain android.R.id.content; otherwise content is null and the
        // next line throws.
        View content = view.findViewById(android.R.id.content);
        // Get the bounds of the window.
        int x = left + content.getLeft();
        int w = content.getWidth();
        int y = top + content.getTop();
        int h = content.getHeight();

        // The rect origin plus the content view's offset marks the inside area. A touch there
        // returns false and is left to the view's own handling.
        RectF windowBounds = new RectF(x, y, x + w, y + h);
        if (windowBounds.contains(event.getX(), event.getY())) {
            // Touch is inside the window.
            return false;
        }

        MotionEvent copy = MotionEvent.obtain(event);
        // From API 28 only ACTION_UP becomes ACTION_OUTSIDE; downs and moves reach the dialog
        // unchanged.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // Convert the event to ACTION_OUTSIDE.
            copy.setAction(MotionEvent.ACTION_OUTSIDE);
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            // Below API 28, send a down event just outside the touch slop.
            copy.setAction(MotionEvent.ACTION_DOWN);
            // Below API 28 every forwarded event is sent as a down just past the slop, whatever
            // its action. For example, a slop of 16 places it at (-17, -17).
            copy.setLocation(-touchSlop - 1, -touchSlop - 1);
        }
        view.performClick();
        return dialog.onTouchEvent(copy);
    }
}
