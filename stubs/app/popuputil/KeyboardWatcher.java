package app.popuputil;

import android.graphics.Rect;
import android.util.SparseArray;
import android.view.View;
import android.view.Window;

/**
 * Stand-in for XPopup's KeyboardUtils under a renamed name: the keyboard listeners by popup id, and
 * the keyboard's height (what the window's visible frame leaves at the bottom).
 */
public final class KeyboardWatcher {
    public static final SparseArray listeners = new SparseArray();

    private KeyboardWatcher() {
    }

    public static int keyboardHeight(Window window) {
        View decor = window.getDecorView();
        Rect visible = new Rect();
        decor.getWindowVisibleDisplayFrame(visible);
        return Math.max(0, decor.getBottom() - visible.bottom);
    }
}
