package app.popupcallbacks;

/**
 * Stand-in for XPopup's keyboard-change listener under a renamed name: kind 2 keeps the popup's
 * last keyboard height.
 */
public final class KeyboardChangeCallback {
    public final int kind;
    public final Object popup;
    public int keyboardHeight;

    public KeyboardChangeCallback(int kind, Object popup) {
        this.kind = kind;
        this.popup = popup;
    }

    public void onKeyboardChanged(int height) {
        keyboardHeight = height;
    }
}
