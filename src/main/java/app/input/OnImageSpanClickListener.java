package app.input;

/**
 * Listener for a tap on a note image span (set by setOnNoteImageSpanClickListener).
 */
public interface OnImageSpanClickListener {
}
