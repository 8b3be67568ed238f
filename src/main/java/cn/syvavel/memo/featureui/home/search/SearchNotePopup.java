/*
 * Builds a popup, attached beside a view, that offers two actions on one note shown in
 * SearchFragment and hands each click back with that note, the fragment and the popup itself.
 */
package cn.syvavel.memo.featureui.home.search;

import app.search.ui.PopMenuClickListener;

import android.content.Context;
import android.widget.TextView;

import cn.syvavel.memo.database.bean.NoteWithCategories;

import com.lxj.xpopup.core.HorizontalAttachPopupView;

public final class SearchNotePopup extends HorizontalAttachPopupView {
    public final NoteWithCategories note;

    public final SearchFragment fragment;

    public SearchNotePopup(NoteWithCategories note, SearchFragment fragment, Context context) {
        super(context);
        this.note = note;
        this.fragment = fragment;
    }

    @Override
    public int getImplLayoutId() {
        return 2131492977;
    }

    @Override
    public final void p() {
        TextView pin = (TextView) this.findViewById(2131296995);
        // A pin time above zero picks one label for the first row; zero or less picks the other.
        if (this.note.getNote().getPinTopTime() > 0L) {
            pin.setText(2131886129);
        } else {
            pin.setText(2131886385);
        }

        // Both rows share the note, fragment and popup; the trailing code, 0 here and 1 for the
        // second row, tells PopMenuClickListener which row fired.
        pin.setOnClickListener(new PopMenuClickListener(this.note, this.fragment, this, 0));
        ((TextView) this.findViewById(2131296989)).setOnClickListener(new PopMenuClickListener(this.note, this.fragment, this, 1));
    }
}
