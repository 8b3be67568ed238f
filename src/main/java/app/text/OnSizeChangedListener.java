package app.text;

/**
 * Listener for size changes of the note screen's root layout.
 */
public interface OnSizeChangedListener {
}
