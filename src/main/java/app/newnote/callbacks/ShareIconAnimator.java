/*
 * Runnable used for two repeating loops of a NewNoteFragment: the auto-save loop on mainHandler
 * and the share-icon loop on delayHandler. Each run schedules the next one, so a loop keeps going
 * until its runnable is removed from that same handler.
 */
package app.newnote.callbacks;

import android.os.Handler;

import androidx.appcompat.widget.AppCompatImageView;

import cn.syvavel.memo.featureui.home.newnote.NewNoteFragment;

import permission.NewNoteBinding;

/**
 * Dispatches on [mode]:
 *  * [MODE_AUTO_SAVE] — saves the note and re-posts itself after the auto-save delay.
 *  * any other mode — cycles the share icon image every second.
 */
public final class ShareIconAnimator implements Runnable {
    static final int MODE_AUTO_SAVE = 0;

    public final int mode;
    public final NewNoteFragment fragment;

    public ShareIconAnimator(int mode, NewNoteFragment fragment) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        NewNoteFragment fragment = this.fragment;
        if (this.mode == MODE_AUTO_SAVE) {
            fragment.saveNote();
            Handler handler = fragment.mainHandler;
            // Removing before posting keeps a single pending save, even if this runnable was also
            // posted from somewhere else.
            handler.removeCallbacks(this);
            handler.postDelayed(this, fragment.autoSaveDelay);
            return;
        }
        l0.a_2 binding = fragment.binding;
        R3.h_2.c(binding);
        AppCompatImageView appCompatImageView = ((NewNoteBinding) binding).share;
        R3.h_2.e(appCompatImageView, "noteShare");
        int nextIndex = fragment.colorIndex + 1;
        Integer[] numArr = fragment.colorIcons;
        // The index wraps around the colorIcons array: with three icons, index 2 goes back to 0.
        fragment.colorIndex = nextIndex % numArr.length;
        appCompatImageView.setImageResource(numArr[fragment.colorIndex].intValue());
        fragment.delayHandler.postDelayed(this, 1000L);
    }
}
