/*
 * Callback for refused permissions: it passes the fragment's context and the denied permission
 * list to PermissionRequest.handleDenied. The kind code is stored and switched on, but each
 * branch, the default included, makes the same call, so the outcome does not depend on it.
 */
package app.newnote.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.lanvoro.LambdaBase;
import app.permission.PermissionRequest;

import cn.syvavel.memo.featureui.home.newnote.NewNoteFragment;

import java.util.ArrayList;

public final class NotePermissionSettingsAction extends LambdaBase implements Function0 {
    public final int kind;
    public final NewNoteFragment fragment;
    /**
     * Raw list of permission names, passed through unchanged.
     */
    public final ArrayList permissions;

    public NotePermissionSettingsAction(NewNoteFragment fragment, ArrayList permissions, int i) {
        super(0);
        this.kind = i;
        this.fragment = fragment;
        this.permissions = permissions;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // requireContext runs at invoke time, so the fragment must still be attached when
                // this callback fires, or it throws.
                PermissionRequest.handleDenied(this.fragment.requireContext(), this.permissions);
                return Unit.INSTANCE;
            case 1:
                PermissionRequest.handleDenied(this.fragment.requireContext(), this.permissions);
                return Unit.INSTANCE;
            default:
                PermissionRequest.handleDenied(this.fragment.requireContext(), this.permissions);
                return Unit.INSTANCE;
        }
    }
}
