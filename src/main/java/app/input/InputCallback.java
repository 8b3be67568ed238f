package app.input;

/**
 * Listener for the line the caret is on (set by setOnCursorLineChangeLinstener).
 */
public interface InputCallback {
}
