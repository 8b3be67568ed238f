package app.prompt;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Stand-in for the permission library's request interceptor: before the system asks for the
 * permissions, a dialog tells the user why they are needed; OK goes on with the request, Cancel
 * drops it.
 */
public final class DialogMessage {
    public final String text;

    public DialogMessage(String text) {
        this.text = text;
    }

    public void show(Context context, Runnable onAgree, Runnable onRefuse) {
        new AlertDialog.Builder(context)
                .setMessage(text)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> onAgree.run())
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> onRefuse.run())
                .show();
    }
}
