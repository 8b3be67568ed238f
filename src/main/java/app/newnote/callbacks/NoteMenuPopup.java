/*
 * Popup that holds the note menu of a NewNoteFragment, with its entries kept in a
 * SimpleMultiTypeAdapter. showAtBottom shows it at most once and turns off event handling in the
 * fragment's note editor.
 */
package app.newnote.callbacks;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

import cn.syvavel.memo.featureui.home.newnote.NewNoteFragment;

import com.syvavel.note.widget.NoteContentEditTextView;

/**
 * Menu popup of the note editor, shown at the bottom of its parent.
 */
public final class NoteMenuPopup extends PopupWindow {
    public final NewNoteFragment fragment;
    public final Context context;
    public View rootView;
    public final SimpleMultiTypeAdapter itemAdapter = new SimpleMultiTypeAdapter();

    public NoteMenuPopup(NewNoteFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
        this.context = context;
        itemAdapter.simpleNotify = true;
    }

    public final void showAtBottom(View view) {
        R3.h_2.f(view, "parent");
        // Showing is skipped while the popup is already open, but setIsHandleEvent(false) runs on
        // every call. The editor view note_content_et must exist by then.
        if (!isShowing()) {
            showAtLocation(view, 80, 0, 0);
        }
        NoteContentEditTextView noteContentEditTextView = this.fragment.note_content_et;
        if (noteContentEditTextView != null) {
            noteContentEditTextView.setIsHandleEvent(false);
        } else {
            R3.h_2.l("note_content_et");
            throw null;
        }
    }
}
