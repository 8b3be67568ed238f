/*
 * Passes height changes of this layout to the new-note fragment, treating a large shrink or growth
 * as content editing starting or ending. Whenever a listener is set, each size change also queues
 * the fragment's padding update and, a single time, its pending action.
 */
package cn.syvavel.memo.widget;

import app.newnote.callbacks.NewNoteFragmentHolder;

import kotlin.jvm.internal.Intrinsics;

import app.text.OnSizeChangedListener;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import cn.syvavel.memo.featureui.home.newnote.NewNoteFragment;

import com.syvavel.note.widget.NoteContentEditTextView;

public final class NewNoteRelativeLayout extends RelativeLayout {
    /**
     * onSizeChanged casts this to NewNoteFragmentHolder, so any other implementation throws a
     * ClassCastException.
     */
    public OnSizeChangedListener sizeChangedListener;

    public NewNoteRelativeLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override // android.view.View
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        OnSizeChangedListener onSizeChangedListener = this.sizeChangedListener;
        if (onSizeChangedListener != null) {
            NewNoteFragment newNoteFragment = ((NewNoteFragmentHolder) onSizeChangedListener).fragment;
            Handler handler = newNoteFragment.mainHandler;
            // A height drop of more than 160px starts content editing; a comparable rise ends it.
            if (h < oldh && h < oldh - 160) {
                // For example, a change from oldh 1800 to h 1000 lands here.
                newNoteFragment.isEditingContent = true;
            } else if (h > oldh + 160) {
                newNoteFragment.isEditingContent = false;
                NoteContentEditTextView noteContentEditTextView = newNoteFragment.note_content_et;
                if (noteContentEditTextView != null) {
                    noteContentEditTextView.onKeyboardHidden();
                } else {
                    // An unset note_content_et throws here, in the middle of a layout pass.
                    Intrinsics.throwUninitializedPropertyAccessException("note_content_et");
                    throw null;
                }
            }
            // Posted on every size change, whichever branch ran or if neither did, so the padding
            // update follows each resize.
            handler.post(newNoteFragment.contentPaddingUpdate);
            Runnable runnable2 = newNoteFragment.pendingAction;
            if (runnable2 != null) {
                // The pending action runs once, 300 ms later. The field is then cleared, so the
                // next resize does not post it again.
                handler.postDelayed(runnable2, 300L);
                newNoteFragment.pendingAction = null;
            }
        }
    }

    public final void setOnSizeChangedListener(OnSizeChangedListener onSizeChangedListener) {
        Intrinsics.checkNotNullParameter(onSizeChangedListener, "listener");
        this.sizeChangedListener = onSizeChangedListener;
    }
}
