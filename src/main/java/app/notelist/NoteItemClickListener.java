/*
 * Click listener for one note row that passes the clicked view, the note and the row position to a
 * handler taken from owner. Which handler is read depends on kind, and the owner's handler field
 * is read at click time, not at construction.
 */
package app.notelist;

import android.view.View;

import app.adapter.ItemBinder;
import cn.syvavel.memo.database.bean.NoteWithCategories;
import lanvoro.NullChecks;
import app.newnote.callbacks.RowBinder;
import app.search.ui.SearchResultRenderer;
import app.ui.callbacks.UiCallback;

/**
 * Kind 0 expects owner to be a RowBinder whose data is a UiCallback. Any other kind expects a
 * NoteItemBinder, and a mismatch fails with ClassCastException on click.
 */
public final class NoteItemClickListener implements View.OnClickListener {
    public final int kind;
    public final ItemBinder owner;
    public final NoteWithCategories noteWithCategories;
    /**
     * Row position captured when the listener was made; it is final, so it does not follow later
     * moves of the row.
     */
    public final int position;

    public NoteItemClickListener(ItemBinder owner, NoteWithCategories noteWithCategories, int position, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.noteWithCategories = noteWithCategories;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                NoteWithCategories noteWithCategories = this.noteWithCategories;
                // Both branches null-check the captured note and the clicked view before
                // forwarding, so a null view fails here and not inside the handler.
                NullChecks.checkParameter(noteWithCategories, "$noteWithCategories");
                UiCallback callback = (UiCallback) ((RowBinder) this.owner).data;
                NullChecks.checkNotNull(view);
                callback.dispatch(view, noteWithCategories, this.position);
                return;
            default:
                NoteWithCategories noteWithCategories2 = this.noteWithCategories;
                NullChecks.checkParameter(noteWithCategories2, "$noteWithCategories");
                SearchResultRenderer listener = ((NoteItemBinder) this.owner).listener;
                NullChecks.checkNotNull(view);
                listener.invoke(view, noteWithCategories2, this.position);
                return;
        }
    }
}
