/*
 * A dialog click listener that dismisses the dialog in mode 0 and does nothing in any other mode;
 * which button was pressed never matters.
 */
package app.newnote.callbacks;

import android.content.DialogInterface;

public final class DialogDismissClickListener implements DialogInterface.OnClickListener {
    public final int mode;

    @Override
    public final void onClick(DialogInterface d, int which) {
        switch (mode) {
            case 0:
                // A null dialog is skipped rather than dismissed.
                if (d == null) return;
                d.dismiss();
                return;

            default:
                return;
        }
    }

    public DialogDismissClickListener(int type) {
        this.mode = type;
    }

    private void handlePositive(DialogInterface d, int which) {}
    private void handleNegative(DialogInterface d, int which) {}
    private void handleNeutral(DialogInterface d, int which) {}
    private void handleExtra(DialogInterface d, int which) {}
}
