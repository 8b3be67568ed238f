package app.util;

import android.view.View;

import app.notelist2.EditableNoteItemBinder;

import cn.syvavel.memo.database.bean.NoteWithCategories;

/**
 * Click listener of a rubbish bin row's action icon; kind 2 hands the note and the tapped view to
 * the adapter's listener (the bin fragment's RubbishCallback), which opens the note's popup.
 */
public final class NotePopupClickListener implements View.OnClickListener {
    public final EditableNoteItemBinder adapter;
    public final int kind;
    public final NoteWithCategories note;

    public NotePopupClickListener(EditableNoteItemBinder adapter, int kind, NoteWithCategories note) {
        this.adapter = adapter;
        this.kind = kind;
        this.note = note;
    }

    @Override
    public final void onClick(View view) {
        adapter.listener.d(note, view);
    }
}
