/*
 * Formats a recording popup's elapsed time as hh:mm:ss into its time text. run reads the session's
 * elapsedTime and writes to timeText, whatever kind holds.
 */
package app.tasks;

import java.util.Arrays;

import app.tasks2.RecordPopupWindow;

/**
 * Kind 2 shows a recording's time so far, as hh:mm:ss, in its popup.
 */
public final class RecordTimeUpdater implements Runnable {
    public final int kind;
    public final Object target;

    public RecordTimeUpdater(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        RecordPopupWindow popup = (RecordPopupWindow) this.target;
        // Integer division to whole seconds: 3725999 gives 3725, shown as 01:02:05.
        long seconds = popup.session.elapsedTime.get() / 1000;
        popup.timeText.setText(String.format("%02d:%02d:%02d", Arrays.copyOf(new Object[]{seconds / 3600, seconds / 60 % 60, seconds % 60}, 3)));
    }
}
