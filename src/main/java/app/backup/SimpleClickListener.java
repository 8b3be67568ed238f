/*
 * Button listener that does nothing: onClick and both private handlers are empty, and kind is
 * stored but not read here.
 */
package app.backup;

import android.content.DialogInterface;

public final class SimpleClickListener implements DialogInterface.OnClickListener {
    public final int kind;

    public SimpleClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }

    private void onCancelClicked(DialogInterface dialog, int which) {
    }

    private void onOkClicked(DialogInterface dialog, int which) {
    }
}
