/*
 * Callback that CancellationSignal runs when a listener is set after cancellation.
 */
package app.compat;

public interface CancelListener {
    void onCancel();
}
