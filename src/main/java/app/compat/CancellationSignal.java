package app.compat;

public final class CancellationSignal {
    public boolean canceled;
    public CancelListener cancelListener;
    public boolean inProgress;

    public final void setOnCancelListener(CancelListener listener) {
        synchronized(this) {
            // wait until a running cancellation has finished
            while(this.inProgress) {
                try {
                    wait();
                } catch (InterruptedException ignored) {
                }
            }

            // Setting the same listener again does nothing and does not re-invoke it.
            if (this.cancelListener == listener) {
                return;
            }

            this.cancelListener = listener;
            // Clearing the listener (null) only clears it, even after a cancel.
            if (!this.canceled || listener == null) {
                return;
            }
        }

        // This runs outside the synchronized block, so the listener never executes while holding
        // this signal's monitor.
        listener.onCancel();
    }
}
