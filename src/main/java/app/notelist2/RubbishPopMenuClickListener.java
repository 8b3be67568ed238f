package app.notelist2;

import android.view.View;

import app.memo.callbacks.MemoViewModel;

import cn.syvavel.memo.database.bean.NoteWithCategories;
import cn.syvavel.memo.featureui.settings.RubbishFragment;
import cn.syvavel.memo.featureui.settings.RubbishNotePopup;

import java.util.ArrayList;

/**
 * Item of a binned note's popup. Built as (note, fragment, popup) it restores the note; built as
 * (fragment, note, popup) it deletes the note for good. Either way the popup is dismissed.
 */
public final class RubbishPopMenuClickListener implements View.OnClickListener {
    public final boolean restore;
    public final NoteWithCategories note;
    public final RubbishFragment fragment;
    public final RubbishNotePopup popup;

    public RubbishPopMenuClickListener(NoteWithCategories note, RubbishFragment fragment, RubbishNotePopup popup) {
        this.restore = true;
        this.note = note;
        this.fragment = fragment;
        this.popup = popup;
    }

    public RubbishPopMenuClickListener(RubbishFragment fragment, NoteWithCategories note, RubbishNotePopup popup) {
        this.restore = false;
        this.note = note;
        this.fragment = fragment;
        this.popup = popup;
    }

    @Override
    public final void onClick(View view) {
        MemoViewModel viewModel = fragment.getViewModel();
        if (restore) {
            // -1 takes the note out of the bin; updateNote saves it and refreshes the lists.
            note.getNote().setRubish(-1L);
            viewModel.updateNote(note);
        } else {
            ArrayList<NoteWithCategories> notes = new ArrayList<>();
            notes.add(note);
            // Kind 2 refreshes on success and toasts the outcome.
            viewModel.deleteNotes(notes, new RubbishCallback(fragment, 2));
        }
        popup.g();
    }
}
