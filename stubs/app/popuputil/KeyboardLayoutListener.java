package app.popuputil;

import android.view.ViewTreeObserver;
import android.view.Window;

import app.popupcallbacks.KeyboardChangeCallback;

/**
 * Stand-in for XPopup's keyboard layout listener under a renamed name: on each layout the keyboard
 * height is measured and reported when it changed.
 */
public final class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final Window window;
    public final int[] heightHolder;
    public final KeyboardChangeCallback callback;

    public KeyboardLayoutListener(Window window, int[] heightHolder, KeyboardChangeCallback callback) {
        this.window = window;
        this.heightHolder = heightHolder;
        this.callback = callback;
    }

    @Override
    public void onGlobalLayout() {
        int height = KeyboardWatcher.keyboardHeight(window);
        if (height != heightHolder[0]) {
            heightHolder[0] = height;
            callback.onKeyboardChanged(height);
        }
    }
}
