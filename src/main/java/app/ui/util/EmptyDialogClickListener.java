/*
 * Stores an int code given at construction. The onClick switch covers 0, 1 and every other value,
 * and each branch only breaks.
 */
package app.ui.util;

import android.content.DialogInterface;

// A dialog click listener that does nothing, whatever its code.
public final class EmptyDialogClickListener implements DialogInterface.OnClickListener {
    public final int code;

    public EmptyDialogClickListener(int code) {
        this.code = code;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (code) {
            case 0:
                break;
            case 1:
                break;
            default:
                break;
        }
    }
}
