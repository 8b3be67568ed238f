package app.clicks;

import android.content.DialogInterface;

/**
 * A dialog button that only closes the dialog (MessageDialogBuilder dismisses it after the listener).
 */
public final class CancelClickListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
