/*
 * A dialog dismiss listener whose onDismiss does nothing at all.
 */
package app.newnote.callbacks;

import android.content.DialogInterface;

public final class EmptyDismissListener implements DialogInterface.OnDismissListener {
    @Override
    public final void onDismiss(DialogInterface dialog) {
    }

    public EmptyDismissListener() {}
}
