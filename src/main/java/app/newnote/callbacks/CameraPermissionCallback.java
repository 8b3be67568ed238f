/*
 * Handles both outcomes of a permission request from NewNoteFragment. Callback c shows a rationale
 * dialog whose confirm action is a NotePermissionSettingsAction over the requested permissions.
 * Callback f runs the held Runnable only when its flag is true.
 */
package app.newnote.callbacks;

import app.util2.AppUtils;

import cn.syvavel.memo.featureui.home.newnote.NewNoteFragment;

import java.util.ArrayList;

/**
 * Both modes behave alike apart from the NotePermissionSettingsAction variant, 1 or 2. secondHolder.a must be
 * the dialog String and firstHolder.a a Runnable.
 */
public final class CameraPermissionCallback implements p2.e {
    public final R3.o_2 firstHolder;
    public final int mode;
    public final NewNoteFragment fragment;
    public final R3.o_2 secondHolder;

    @Override
    public final void c(ArrayList permissions, boolean flag) {
        // Mode 0 picks variant 1; every other mode value falls through to variant 2.
        switch (mode) {
            case 0:
                // c ignores flag and always shows the dialog.
                AppUtils.showRationaleDialog(fragment.O(), (String) this.secondHolder.a,
                    new NotePermissionSettingsAction(fragment, permissions, 1));
                return;
            default:
                AppUtils.showRationaleDialog(fragment.O(), (String) this.secondHolder.a,
                    new NotePermissionSettingsAction(fragment, permissions, 2));
                return;
        }
    }

    @Override
    public final void f(ArrayList permissions, boolean flag) {
        switch (mode) {
            case 0:
                // When flag is false nothing runs and no dialog is shown.
                if (flag) ((Runnable) this.firstHolder.a).run();
                return;
            default:
                if (flag) ((Runnable) this.firstHolder.a).run();
                return;
        }
    }

    /**
     * The last argument sets mode. The holders' a fields are read only when a callback fires, so
     * whatever they hold at that moment is used.
     */
    public CameraPermissionCallback(R3.o_2 firstHolder, NewNoteFragment fragment, R3.o_2 secondHolder, int i) {
        this.mode = i;
        this.firstHolder = firstHolder;
        this.fragment = fragment;
        this.secondHolder = secondHolder;
    }
}
