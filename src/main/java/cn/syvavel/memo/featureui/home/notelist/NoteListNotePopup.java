/*
 * Popup menu attached to one note in the list. It keeps the note with its categories, the
 * NoteListFragment that opened it and the note's list position. p() sets one TextView's label from
 * the note's pin-top time and gives it a PopMenuClickListener with selector 2. It gives a second
 * TextView a NoteMenuClickListener that also receives the position.
 */
package cn.syvavel.memo.featureui.home.notelist;

import app.notebook.PopMenuClickListener;

import app.notelist.NoteMenuClickListener;

import android.content.Context;
import android.widget.TextView;

import cn.syvavel.memo.database.bean.NoteWithCategories;

import com.lxj.xpopup.core.HorizontalAttachPopupView;

public final class NoteListNotePopup extends HorizontalAttachPopupView {
    public static final int DEFAULT_POSITION;
    public final NoteWithCategories noteWithCategories;
    public final NoteListFragment fragment;
    /**
     * The list position is passed only to NoteMenuClickListener.
     */
    public final int position;

    static {
        DEFAULT_POSITION = 0;
    }

    public NoteListNotePopup(NoteWithCategories noteWithCategories, NoteListFragment fragment, int position, Context context) {
        super(context);
        this.noteWithCategories = noteWithCategories;
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public int getImplLayoutId() {
        return 2131492977;
    }

    @Override
    public final void p() {
        TextView view = (TextView) this.findViewById(2131296995);
        NoteWithCategories categories = noteWithCategories;
        // 文案取决于笔记是否已置顶
        if (categories.getNote().getPinTopTime() > 0L) {
            view.setText(2131886129);
        } else {
            view.setText(2131886385);
        }

        // The fragment is assigned inside the first listener's constructor call and reused for the
        // second listener.
        NoteListFragment fragment;
        // PopMenuClickListener is the same class NotebookPopup uses; selector 2 here chooses the
        // note behaviour instead of that popup's selector 0.
        view.setOnClickListener(new PopMenuClickListener(categories, fragment = this.fragment, this, 2));

        ((TextView) this.findViewById(2131296989)).setOnClickListener(new NoteMenuClickListener(position, categories, fragment, this));
    }
}
