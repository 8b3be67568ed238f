package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.binding.FragmentBinding;

/**
 * View binding of layout note_list_item (a search result row), as the generator writes it.
 * app.notelist.NoteItemBinder looks the views up itself and builds it through the constructor.
 */
public final class NoteListItemBinding implements FragmentBinding {
    public final LinearLayout root;
    public final ImageView noteSignTop;
    public final ImageView noteSignMore;

    public NoteListItemBinding(LinearLayout root, ImageView noteSignTop, ImageView noteSignMore) {
        this.root = root;
        this.noteSignTop = noteSignTop;
        this.noteSignMore = noteSignMore;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
