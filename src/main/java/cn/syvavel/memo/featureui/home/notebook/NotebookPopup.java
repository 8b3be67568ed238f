/*
 * Popup menu attached to one notebook entry. It keeps the CategoryWithNoteCount it was opened for
 * and the NoteBooksFragment that opened it. Its content layout comes from getImplLayoutId(). p()
 * gives two TextViews in that layout PopMenuClickListeners that carry the category, the fragment
 * and this popup.
 */
package cn.syvavel.memo.featureui.home.notebook;

import app.notebook.NoteBooksFragment;
import app.notebook.PopMenuClickListener;

import android.content.Context;
import android.widget.TextView;

import cn.syvavel.memo.database.bean.CategoryWithNoteCount;

import com.lxj.xpopup.core.HorizontalAttachPopupView;

public final class NotebookPopup extends HorizontalAttachPopupView {
    public static final int DEFAULT_POSITION;
    public final CategoryWithNoteCount category;
    public final NoteBooksFragment listener;

    static {
        DEFAULT_POSITION = 0;
    }

    public NotebookPopup(CategoryWithNoteCount count, NoteBooksFragment listener, Context context) {
        super(context);
        category = count;
        this.listener = listener;
    }

    @Override
    public int getImplLayoutId() {
        return 2131492976;
    }

    @Override
    public final void p() {
        // Both locals are assigned inside the first listener's constructor call and reused in the
        // second, so both listeners get the same category and fragment. The first passes selector
        // 0, and the second uses the constructor without a selector.
        CategoryWithNoteCount count;
        NoteBooksFragment listener;

        ((TextView) this.findViewById(2131296990)).setOnClickListener(new PopMenuClickListener(count = category, listener = this.listener, this, 0));

        ((TextView) this.findViewById(2131296989)).setOnClickListener(new PopMenuClickListener(listener, count, this));
    }
}
