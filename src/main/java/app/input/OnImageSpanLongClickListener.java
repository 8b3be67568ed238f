package app.input;

/**
 * Listener for a long press on a note image span (set by setOnNoteImageSpanLongClickListener).
 */
public interface OnImageSpanLongClickListener {
}
