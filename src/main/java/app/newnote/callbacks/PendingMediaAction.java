/*
 * Runnable that holds an int argument and a target until it runs, so the work can be posted now
 * and done later. For kind 0, mediaType is a picker choice; for kind 1 it is a sheet state; for
 * any other kind it is passed on to the target unchanged.
 */
package app.newnote.callbacks;

import android.content.Intent;
import android.view.View;

import cn.syvavel.memo.featureui.home.newnote.NewNoteFragment;

import com.google.android.material.sidesheet.SideSheetBehavior;

/**
 * Dispatches on {@code kind}:
 *  * 0 — opens the image or video picker of a {@link NewNoteFragment}.
 *  * 1 — settles a {@link SideSheetBehavior} to the given state.
 *  * any other kind — passes the value on to its target.
 */
public final class PendingMediaAction implements Runnable {
    public final int kind;
    public final Object target;
    public final int mediaType;

    /**
     * This constructor always sets kind 0, so its target must be a NewNoteFragment.
     */
    public PendingMediaAction(int mediaType, NewNoteFragment fragment) {
        this.kind = 0;
        this.mediaType = mediaType;
        this.target = fragment;
    }

    public PendingMediaAction(int mediaType, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.mediaType = mediaType;
    }

    @Override
    public final void run() {
        switch (kind) {
            default:
                ((w.b_2) target).g(mediaType);
                break;
            case 1:
                SideSheetBehavior behavior = (SideSheetBehavior) target;
                View contentView = (View) behavior.n.get();
                // If behavior.n.get() returns null, the run does nothing.
                if (contentView != null) {
                    behavior.u(contentView, mediaType, false);
                }
                break;
            case 0:
                NewNoteFragment fragment = (NewNoteFragment) target;
                Intent intent = new Intent();
                // mediaType 0 asks for images and any other value asks for videos, both through
                // ACTION_GET_CONTENT.
                if (mediaType == 0) {
                    intent.setType("image/*");
                    intent.setAction(Intent.ACTION_GET_CONTENT);
                } else {
                    intent.setType("video/*");
                    intent.setAction(Intent.ACTION_GET_CONTENT);
                }
                androidx.activity.result.ActivityResultLauncher launcher = fragment.cameraLauncher;
                // If cameraLauncher is null, the run does nothing and raises no error.
                if (launcher != null) {
                    launcher.launch(intent);
                }
                break;
        }
    }
}
