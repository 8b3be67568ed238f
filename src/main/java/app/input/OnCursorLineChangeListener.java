package app.input;

/**
 * Listener for the line the caret is on (set by setOnCursorLineChangeListener).
 */
public interface OnCursorLineChangeListener {
}
