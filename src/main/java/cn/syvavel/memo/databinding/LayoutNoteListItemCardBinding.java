package cn.syvavel.memo.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import app.binding.FragmentBinding;
import androidx.viewbinding.ViewBindings;

import cn.syvavel.memo.R;

/**
 * View binding of layout layout_note_list_item_card (a note card of the notes list), as the
 * generator writes it; the other views of the card are reached through findCachedView.
 */
public final class LayoutNoteListItemCardBinding implements FragmentBinding {
    public final CardView root;
    public final ImageView noteItemMoreIcon;
    public final ImageView noteRedItemCl;

    private LayoutNoteListItemCardBinding(CardView root, ImageView noteItemMoreIcon, ImageView noteRedItemCl) {
        this.root = root;
        this.noteItemMoreIcon = noteItemMoreIcon;
        this.noteRedItemCl = noteRedItemCl;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static LayoutNoteListItemCardBinding bind(View rootView) {
        int id = R.id.note_item_more_icon;
        ImageView noteItemMoreIcon = ViewBindings.findChildViewById(rootView, id);
        if (noteItemMoreIcon != null) {
            id = R.id.note_red_item_cl;
            ImageView noteRedItemCl = ViewBindings.findChildViewById(rootView, id);
            if (noteRedItemCl != null) {
                return new LayoutNoteListItemCardBinding((CardView) rootView, noteItemMoreIcon, noteRedItemCl);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
