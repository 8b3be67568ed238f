/*
 * Builds a popup, attached beside a view, that offers two actions on one note listed by
 * RubbishFragment.
 */
package cn.syvavel.memo.featureui.settings;

import app.notelist2.RubbishPopMenuClickListener;

import android.content.Context;
import android.widget.TextView;

import cn.syvavel.memo.database.bean.NoteWithCategories;

import com.lxj.xpopup.core.HorizontalAttachPopupView;

public final class RubbishNotePopup extends HorizontalAttachPopupView {
    public final NoteWithCategories note;

    public final RubbishFragment fragment;

    public RubbishNotePopup(NoteWithCategories note, RubbishFragment fragment, Context context) {
        super(context);
        this.note = note;
        this.fragment = fragment;
    }

    @Override
    public int getImplLayoutId() {
        return 2131492978;
    }

    /**
     * Both rows get a RubbishPopMenuClickListener with the same note, fragment and popup; only the
     * argument order differs, with the note first for the first row and the fragment first for the
     * second.
     */
    @Override
    public final void p() {
        ((TextView) this.findViewById(2131296996)).setOnClickListener(new RubbishPopMenuClickListener(this.note, this.fragment, this));
        ((TextView) this.findViewById(2131296989)).setOnClickListener(new RubbishPopMenuClickListener(this.fragment, this.note, this));
    }
}
