/*
 * Reacts to a dialog dismissal according to mode. Mode 0 resets NewNoteFragment's text callbacks
 * and sets canDeleteKey. Any other mode passes the dismissal to the DialogFragment target's own
 * onDismiss.
 */
package app.newnote.callbacks;

import android.app.Dialog;
import android.content.DialogInterface;

import cn.syvavel.memo.featureui.home.newnote.NewNoteFragment;

public final class FragmentDismissListener implements DialogInterface.OnDismissListener {
    public final int mode;
    public final androidx.fragment.app.Fragment target;

    @Override
    public final void onDismiss(DialogInterface dialog) {
        switch (mode) {
            case 0:
                NewNoteFragment n = (NewNoteFragment) target;
                n.resetTextCallbacks();
                n.canDeleteKey = true;
                return;

            default:
                androidx.fragment.app.DialogFragment d = (androidx.fragment.app.DialogFragment) target;
                Dialog dlg = d.getDialog();
                // The fragment's current dialog is passed on, not the one given here, and nothing
                // happens when the fragment has none.
                if (dlg != null) d.onDismiss(dlg);
                return;
        }
    }

    public FragmentDismissListener(int type, androidx.fragment.app.Fragment target) {
        this.mode = type;
        this.target = target;
    }
}
