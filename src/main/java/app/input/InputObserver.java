package app.input;

/**
 * Listener of the note editor's input.
 */
public interface InputObserver {
}
